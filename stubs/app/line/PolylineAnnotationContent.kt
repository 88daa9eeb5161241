// Stand-in for the Mapbox compose-ext PolylineAnnotation composable, called with an explicit
// composer by app.map.ComposableLambda (mode 18). Shows nothing.
package app.line

import androidx.compose.runtime.Composer
import map.circle.PolylineAnnotationState

object PolylineAnnotationContent {
    fun show(points: ArrayList<*>, state: PolylineAnnotationState, composer: Composer, changed: Int) {}
}
