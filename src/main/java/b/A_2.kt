package b

import android.content.res.Configuration
import android.content.res.Resources

/** The build's holder of SystemBarStyle's default `detectDarkMode`: [d] is true in night mode. */
object A_2 {
    @JvmField
    val d: (Resources) -> Boolean = { resources ->
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    }
}
