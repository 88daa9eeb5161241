// Stand-in for the Mapbox compose-ext CircleAnnotation composable, called with an explicit
// composer by app.map.ComposableLambda (mode 14). Shows nothing.
package app.annotation

import androidx.compose.runtime.Composer
import app.render.PointStyle
import com.mapbox.geojson.Point

object PointContent {
    fun show(point: Point, style: PointStyle, composer: Composer, changed: Int) {}
}
