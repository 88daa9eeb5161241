@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package activity

import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import android.view.Window
import androidx.activity.DefaultDarkScrim
import androidx.activity.DefaultLightScrim
import androidx.activity.SystemBarStyle

/**
 * activity's edge-to-edge defaults, internal in the library: the navigation bar scrims
 * ([lightScrim], [darkScrim]) and SystemBarStyle's default [detectDarkMode], true in night mode.
 */
object EdgeToEdgeDefaults {
    val lightScrim: Int
        get() = DefaultLightScrim

    val darkScrim: Int
        get() = DefaultDarkScrim

    @JvmField
    val detectDarkMode: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}

/**
 * activity's edge-to-edge implementations: [EdgeToEdgeApi26] and its subclasses [EdgeToEdgeApi28],
 * [EdgeToEdgeApi29] and [EdgeToEdgeApi30]. Those classes are file-private in the library, so each
 * hands on to its class by reflection.
 */
open class EdgeToEdgeApi26 protected constructor(implementation: String) {
    constructor() : this("androidx.activity.EdgeToEdgeApi26")

    private val impl: Any = Class.forName(implementation).getDeclaredConstructor()
        .apply { isAccessible = true }
        .newInstance()

    fun setUp(
        statusBarStyle: SystemBarStyle,
        navigationBarStyle: SystemBarStyle,
        window: Window,
        view: View,
        statusBarIsDark: Boolean,
        navigationBarIsDark: Boolean,
    ) {
        impl.javaClass.getMethod(
            "setUp",
            SystemBarStyle::class.java,
            SystemBarStyle::class.java,
            Window::class.java,
            View::class.java,
            Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType,
        ).apply { isAccessible = true }
            .invoke(impl, statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark)
    }

    fun adjustLayoutInDisplayCutoutMode(window: Window) {
        impl.javaClass.getMethod("adjustLayoutInDisplayCutoutMode", Window::class.java)
            .apply { isAccessible = true }
            .invoke(impl, window)
    }
}

class EdgeToEdgeApi28 : EdgeToEdgeApi26("androidx.activity.EdgeToEdgeApi28")

class EdgeToEdgeApi29 : EdgeToEdgeApi26("androidx.activity.EdgeToEdgeApi29")

class EdgeToEdgeApi30 : EdgeToEdgeApi26("androidx.activity.EdgeToEdgeApi30")
