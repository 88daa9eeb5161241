package K

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The build's name for material3 ColorScheme, fields named in declaration order (b onPrimary ... B outlineVariant). */
class E_2(real: ColorScheme) : material.ColorScheme(real) {
    @JvmField val b: Long = real.onPrimary.packed()
    @JvmField val p: Long = real.surface.packed()
    @JvmField val q: Long = real.onSurface.packed()
    @JvmField val B: Long = real.outlineVariant.packed()
}

private fun Color.packed(): Long = value.toLong()
