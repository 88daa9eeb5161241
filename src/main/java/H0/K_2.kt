package H0

import androidx.compose.ui.text.TextStyle

/** The build's name for TextStyle, as a type Java code names: `style` is the text style itself. */
class K_2(@JvmField val style: TextStyle)
