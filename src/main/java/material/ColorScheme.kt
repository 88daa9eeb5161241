package material

/**
 * Readable name for material3 ColorScheme as the bodies read it (`.primary`, `.onSurface`, ...):
 * the colours they use, packed as in `Color.value`, in the library's declaration order.
 */
class ColorScheme(real: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = real.primary.packed()
    @JvmField val onPrimary: Long = real.onPrimary.packed()
    @JvmField val surface: Long = real.surface.packed()
    @JvmField val onSurface: Long = real.onSurface.packed()
    @JvmField val outlineVariant: Long = real.outlineVariant.packed()
}

private fun androidx.compose.ui.graphics.Color.packed(): Long = value.toLong()
