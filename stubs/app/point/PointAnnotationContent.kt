// Stand-in for the Mapbox compose-ext PointAnnotation composable, called with an explicit
// composer by app.map.ComposableLambda (mode 16). Shows nothing.
package app.point

import androidx.compose.runtime.Composer
import com.mapbox.geojson.Point
import map.circle.PointAnnotationState

object PointAnnotationContent {
    fun show(point: Point, state: PointAnnotationState, composer: Composer, changed: Int) {}
}
