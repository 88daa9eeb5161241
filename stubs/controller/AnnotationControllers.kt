// Stand-in for the Mapbox Maps SDK (not served): the compose annotation nodes (map, manager, annotation, scope).
package controller

import com.mapbox.maps.MapboxMap
import scope.AnnotationScope

class PointAnnotationController(val map: MapboxMap, val manager: Any, val annotation: Any?, val scope: AnnotationScope)

class CircleAnnotationController(val map: MapboxMap, val manager: Any, val annotation: Any?, val scope: AnnotationScope)

class PolylineAnnotationController(val map: MapboxMap, val manager: Any, val annotation: Any?, val scope: AnnotationScope)
