/*
 * Shows a MapContent on a MapboxMap inside a restart group and registers a mode-0 ComposableLambda
 * as its restart.
 */
package app.map

import androidx.compose.runtime.Composer
import app.content.MapContent
import com.mapbox.maps.MapboxMap

class MapboxMapContent(layerState: Int) : MapContent(layerState) {

    fun showOnMap(
        mapboxMap: MapboxMap,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-664598343)

        // Bits 4 to 6 of changed move to bits 7 to 9 and bit 3 is set: changed 0x30 becomes 0x188.
        showMapContent(mapboxMap, null, composer, changed shl 3 and 0x380 or 8)

        // Register the restart lambda so Compose can recompose this call later.
        val scope = composer.endRestartGroup()
        scope?.updateScope(
            ComposableLambda(
                changed,
                0,
                this,
                mapboxMap
            )
        )
    }
}
