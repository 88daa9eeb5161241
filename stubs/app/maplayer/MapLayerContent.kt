// Stand-in for a Mapbox compose-ext style state's BindToMap composable, called with an explicit
// composer by app.map.ComposableLambda (mode 9).
package app.maplayer

import androidx.compose.runtime.Composer
import com.mapbox.maps.MapboxMap

interface MapLayerContent {
    fun show(map: MapboxMap, composer: Composer, changed: Int)
}
