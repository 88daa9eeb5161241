package theme

import androidx.compose.ui.graphics.Color

/**
 * The app's colours, as packed colour values (what Java callers pass for a Compose `Color`).
 * The theme itself is built from the same values in `app.screen`.
 */
object Palette {
    /** Dark forest green: the primary colour, route borders, text on light surfaces. */
    @JvmField
    val FOREST: Long = Color(0xFF0B3D2E).value.toLong()

    /** Trail yellow: the route line and the secondary colour. */
    @JvmField
    val TRAIL: Long = Color(0xFFF6C445).value.toLong()

    /** Content colour of the filled icon buttons, whose container is the primary colour. */
    @JvmField
    val BUTTON_CONTENT: Long = Color.White.value.toLong()
}
