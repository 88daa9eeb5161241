// Stand-in for the Mapbox Maps SDK (not served): a location provider that feeds points to its consumer.
package s3

import com.mapbox.geojson.Point

class p_2 {
    var f: Consumer? = null

    fun interface Consumer {
        fun e(points: Array<Point>, options: Any?)
    }
}
