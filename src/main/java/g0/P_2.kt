package g0

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** The build's name for SolidColor, made from a packed colour: `a` is the brush. */
class P_2(color: Long) {
    @JvmField val a: SolidColor = SolidColor(Color(color.toULong()))
}
