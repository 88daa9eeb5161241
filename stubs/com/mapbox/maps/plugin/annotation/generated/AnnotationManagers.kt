// Stand-in for the Mapbox Maps SDK (not served): the annotation plugin's circle, point and polyline annotation managers: create hands
// the options back as the annotation.
package com.mapbox.maps.plugin.annotation.generated

class CircleAnnotationManager {
    fun create(options: CircleAnnotationOptions): Any = options
}

class PointAnnotationManager {
    fun create(options: PointAnnotationOptions): Any = options
}

class PolylineAnnotationManager {
    fun create(options: PolylineAnnotationOptions): Any = options
}
