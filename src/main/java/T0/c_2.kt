package T0

import androidx.compose.ui.unit.Density

/** The build's name for the Density made from density and fontScale. */
class c_2(density: Float, fontScale: Float) : Density by Density(density, fontScale)
