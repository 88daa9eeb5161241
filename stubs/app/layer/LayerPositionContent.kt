// Stand-in for the Mapbox compose-ext layer-position scope composable, called with an explicit
// composer by app.map.ComposableLambda (mode 3). Shows nothing.
package app.layer

import androidx.compose.runtime.Composer
import com.mapbox.maps.LayerPosition

object LayerPositionContent {
    fun show(position: LayerPosition, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {}
}
