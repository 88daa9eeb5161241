package m0

import androidx.compose.ui.graphics.vector.ImageVector

/** The build's name for ImageVector, as a type Java code names: `a` is the vector itself. */
class f_2(@JvmField val a: ImageVector)
