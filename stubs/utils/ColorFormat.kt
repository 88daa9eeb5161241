// Stand-in for the Mapbox Maps SDK (not served): the style colour format.
package utils

object ColorFormat {
    /** ARGB int to the style's "rgba(r, g, b, a)" string, alpha as a fraction. */
    @JvmStatic
    fun colorToString(color: Int): String {
        val alpha = (color ushr 24 and 0xFF) / 255.0
        return "rgba(${color shr 16 and 0xFF}, ${color shr 8 and 0xFF}, ${color and 0xFF}, $alpha)"
    }
}
