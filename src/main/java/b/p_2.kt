package b

import android.view.View
import android.view.Window
import androidx.activity.SystemBarStyle

/**
 * The build's names for activity's edge-to-edge implementations: [p_2] = EdgeToEdgeApi26,
 * [q_2] = Api28, [r_2] = Api29, [s_2] = Api30. Those classes are file-private in the library, so
 * each name hands on to its class by reflection: `b` = setUp, `a` = adjustLayoutInDisplayCutoutMode.
 */
open class p_2 protected constructor(implementation: String) {
    constructor() : this("androidx.activity.EdgeToEdgeApi26")

    private val impl: Any = Class.forName(implementation).getDeclaredConstructor()
        .apply { isAccessible = true }
        .newInstance()

    fun b(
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

    fun a(window: Window) {
        impl.javaClass.getMethod("adjustLayoutInDisplayCutoutMode", Window::class.java)
            .apply { isAccessible = true }
            .invoke(impl, window)
    }
}

/** EdgeToEdgeApi28. */
class q_2 : p_2("androidx.activity.EdgeToEdgeApi28")

/** EdgeToEdgeApi29. */
class r_2 : p_2("androidx.activity.EdgeToEdgeApi29")

/** EdgeToEdgeApi30. */
class s_2 : p_2("androidx.activity.EdgeToEdgeApi30")
