// Stand-in for the Mapbox annotation plugin's PointAnnotationOptions (kind 0) and
// CircleAnnotationOptions (kind 1): point = geometry, visible = isDraggable.
package app.annotation2

import com.mapbox.geojson.Point

class AnnotationOptions(val kind: Int) {
    var point: Point? = null
    var visible: Any? = null
}
