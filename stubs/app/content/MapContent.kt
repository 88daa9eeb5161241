// Stand-in for the Mapbox compose-ext layer interactions state: the interaction factories and the
// composables that bind them to a map (called with an explicit composer by app.map's restart
// lambdas). Binds nothing.
package app.content

import androidx.compose.runtime.Composer
import com.mapbox.maps.MapboxMap

open class MapContent(layerState: Int) {
    val interactions: ArrayList<(String) -> Any?> = ArrayList()

    fun showMapContent(map: MapboxMap, layerId: String?, composer: Composer, changed: Int) {}

    fun showLayerInteractions(map: MapboxMap, layerId: String, composer: Composer, changed: Int) {}
}
