// Stand-in for the Mapbox Maps SDK (not served): a location provider that feeds points to its consumer.
package location

import com.mapbox.geojson.Point

class PointLocationProvider {
    var consumer: PointConsumer? = null

    fun interface PointConsumer {
        fun onLocationUpdated(points: Array<Point>, options: Any?)
    }
}
