package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

/** Readable name for Color.toArgb on a packed colour. */
object ColorConversions {
    @JvmStatic
    fun toArgb(value: Long): Int = Color(value.toULong()).toArgb()
}
