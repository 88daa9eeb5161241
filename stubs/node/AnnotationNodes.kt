// Stand-in for the Mapbox Maps SDK (not served): the compose annotation nodes (map, manager, annotation, scope) and the click,
// long-click and drag listeners that the annotation interactions states set on them, by the key of the state that set them.
package node

import com.mapbox.maps.MapboxMap
import scope.AnnotationScope

class CircleAnnotationNode(val map: MapboxMap, val manager: Any, val annotation: Any?, val scope: AnnotationScope) {
    @JvmField val clickListeners = HashMap<Any, Any?>()
    @JvmField val longClickListeners = HashMap<Any, Any?>()
    @JvmField val dragListeners = HashMap<Any, Any?>()
}

class PointAnnotationNode(val map: MapboxMap, val manager: Any, val annotation: Any?, val scope: AnnotationScope) {
    @JvmField val clickListeners = HashMap<Any, Any?>()
    @JvmField val longClickListeners = HashMap<Any, Any?>()
    @JvmField val dragListeners = HashMap<Any, Any?>()
}

class PolylineAnnotationNode(val map: MapboxMap, val manager: Any, val annotation: Any?, val scope: AnnotationScope) {
    @JvmField val clickListeners = HashMap<Any, Any?>()
    @JvmField val longClickListeners = HashMap<Any, Any?>()
    @JvmField val dragListeners = HashMap<Any, Any?>()
}
