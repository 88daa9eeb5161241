// Stand-in for the Mapbox compose-ext PolylineAnnotation composable, called with an explicit
// composer by app.map.ComposableLambda (mode 18). Shows nothing.
package app.line

import androidx.compose.runtime.Composer
import app.render.LineStyle

object LineContent {
    fun show(points: ArrayList<*>, style: LineStyle, composer: Composer, changed: Int) {}
}
