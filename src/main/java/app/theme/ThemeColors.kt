package app.theme

import androidx.compose.ui.graphics.Color

/** Colours of the room card and the room status line, as packed colour values. */
object ThemeColors {
    /** Text of the room status line, drawn on the dark status bar over the map. */
    @JvmField
    val statusTextColor: Long = Color.White.value.toLong()

    /** Icon tint and action button colour of the room card. */
    @JvmField
    val accent: Long = theme.Palette.FOREST

    /** Secondary text of the room card. */
    @JvmField
    val muted: Long = Color(0xFF5F6B66).value.toLong()
}

/** Colour of small card labels. */
val CardLabelColor: Color = Color(0xFF0B3D2E)
