// Stand-in for the Mapbox compose-ext CircleAnnotation composable, called with an explicit
// composer by app.map.ComposableLambda (mode 14). Shows nothing.
package app.annotation

import androidx.compose.runtime.Composer
import com.mapbox.geojson.Point
import map.circle.CircleAnnotationState

object CircleAnnotationContent {
    fun show(point: Point, state: CircleAnnotationState, composer: Composer, changed: Int) {}
}
