// Stand-in for the Mapbox annotation plugin's PointAnnotationManager, CircleAnnotationManager and
// PolylineAnnotationManager: create hands the options back as the annotation.
package app.annotation2

import polyline.LineOptions

class PointAnnotationManager {
    fun create(options: AnnotationOptions): Any = options
}

class CircleAnnotationManager {
    fun create(options: AnnotationOptions): Any = options
}

class PolylineAnnotationManager {
    fun create(options: LineOptions): Any = options
}
