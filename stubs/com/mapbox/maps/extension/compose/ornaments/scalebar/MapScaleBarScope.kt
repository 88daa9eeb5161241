// Stand-in for the Mapbox Maps SDK (not served): the scale bar ornament draws nothing.
package com.mapbox.maps.extension.compose.ornaments.scalebar

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object MapScaleBarScope {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun ScaleBar(modifier: Modifier = Modifier, alignment: Alignment = Alignment.TopStart) {}
}
