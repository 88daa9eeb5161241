// Stand-in for a Mapbox compose-ext style state's BindToMap composable, called with an explicit
// composer by app.map.ComposableLambda (mode 5).
package app.control

import androidx.compose.runtime.Composer
import com.mapbox.maps.MapboxMap

interface MapControl {
    fun show(map: MapboxMap, composer: Composer, changed: Int)
}
