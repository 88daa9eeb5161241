// Stand-in for the Mapbox Maps SDK (not served): the compass ornament draws nothing.
package com.mapbox.maps.extension.compose.ornaments.compass

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object MapCompassScope {
    @Suppress("UNUSED_PARAMETER")
    @Composable
    fun Compass(modifier: Modifier = Modifier, alignment: Alignment = Alignment.TopEnd) {}
}
