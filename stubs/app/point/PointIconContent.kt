// Stand-in for the Mapbox compose-ext PointAnnotation composable, called with an explicit
// composer by app.map.ComposableLambda (mode 16). Shows nothing.
package app.point

import androidx.compose.runtime.Composer
import app.render.PointIconStyle
import com.mapbox.geojson.Point

object PointIconContent {
    fun show(point: Point, style: PointIconStyle, composer: Composer, changed: Int) {}
}
