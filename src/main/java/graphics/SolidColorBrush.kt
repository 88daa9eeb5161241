package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** SolidColor made from a packed colour, for Java code (the library's constructor is synthetic to Java). */
class SolidColorBrush(color: Long) {
    @JvmField val brush: SolidColor = SolidColor(Color(color.toULong()))
}
