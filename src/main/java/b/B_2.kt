package b

import android.content.res.Resources
import androidx.activity.SystemBarStyle

/** The build's name for `SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)`. */
@Suppress("FunctionName")
fun B_2(lightScrim: Int, darkScrim: Int, detectDarkMode: (Resources) -> Boolean): SystemBarStyle =
    SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode)
