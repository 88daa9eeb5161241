package style

import androidx.compose.ui.graphics.vector.ImageVector

/** How a header or a message line looks: the icon drawn before its text. */
class Appearance(val icon: ImageVector)
