// Stand-in for the Mapbox Maps SDK (not served): the annotation plugin's circle, point and polyline annotation options.
package com.mapbox.maps.plugin.annotation.generated

import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point

class CircleAnnotationOptions {
    var point: Point? = null
    var isDraggable: Any? = null
}

class PointAnnotationOptions {
    var point: Point? = null
    var isDraggable: Any? = null
}

class PolylineAnnotationOptions {
    var geometry: LineString? = null
    var isDraggable: Any? = null
}
