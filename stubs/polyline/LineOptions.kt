// Stand-in for the Mapbox Maps SDK (not served): the polyline annotation options.
package polyline

import com.mapbox.geojson.LineString

class LineOptions {
    var geometry: LineString? = null
    var visible: Any? = null
}
