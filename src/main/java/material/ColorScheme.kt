package material

/**
 * Readable name for material3 ColorScheme as Java bodies read it (`.primary`). The value that
 * [ThemeLocals.COLOR_SCHEME] gives is a `K.E_2`, which carries the build's short field names too.
 */
open class ColorScheme(real: androidx.compose.material3.ColorScheme) {
    @JvmField val primary: Long = real.primary.value.toLong()
}
