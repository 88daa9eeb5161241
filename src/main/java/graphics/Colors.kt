package graphics

import androidx.compose.ui.graphics.Color

/** Compose Color constants as packed values, for Java code (the library's getters have mangled names). */
object Colors {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
}
