package ui.path

import androidx.compose.ui.graphics.vector.DefaultFillType

/** The build's holder of the vector default fill type: `a` is PathFillType.NonZero as its Int value. */
object G_2 {
    @JvmField val a: Int = DefaultFillType.hashCode()
}
