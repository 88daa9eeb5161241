// Stand-in for the Mapbox Maps SDK (not served): the compose annotations. Nothing is drawn: each
// annotation adds its geometry and state to the MapView's annotations while it is composed.
package com.mapbox.maps.extension.compose.annotation.generated

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.LocalMapView
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor

/**
 * Only these four circle properties exist here; the SDK's state has more, such as opacity and
 * blur, and draws the circle.
 */
class CircleAnnotationState {
    var circleRadius: Double? by mutableStateOf(null)
    var circleColor: Color? by mutableStateOf(null)
    var circleStrokeColor: Color? by mutableStateOf(null)
    var circleStrokeWidth: Double? by mutableStateOf(null)
}

class PointAnnotationState {
    var textField: String? by mutableStateOf(null)
    var textSize: Double? by mutableStateOf(null)
    var textColor: Color? by mutableStateOf(null)
    var textHaloColor: Color? by mutableStateOf(null)
    var textHaloWidth: Double? by mutableStateOf(null)
    var textAnchor: TextAnchor? by mutableStateOf(null)
    var textOffset: List<Double>? by mutableStateOf(null)
}

class PolylineAnnotationState {
    var lineColor: Color? by mutableStateOf(null)
    var lineBorderColor: Color? by mutableStateOf(null)
    var lineBorderWidth: Double? by mutableStateOf(null)
    var lineWidth: Double? by mutableStateOf(null)
}

@Composable
fun rememberCircleAnnotationState(init: CircleAnnotationState.() -> Unit = {}): CircleAnnotationState =
    remember { CircleAnnotationState().apply(init) }

@Composable
fun rememberPointAnnotationState(init: PointAnnotationState.() -> Unit = {}): PointAnnotationState =
    remember { PointAnnotationState().apply(init) }

@Composable
fun rememberPolylineAnnotationState(init: PolylineAnnotationState.() -> Unit = {}): PolylineAnnotationState =
    remember { PolylineAnnotationState().apply(init) }

@Composable
@MapboxMapComposable
fun CircleAnnotation(point: Point, circleAnnotationState: CircleAnnotationState = rememberCircleAnnotationState()) {
    ShowAnnotation(point, circleAnnotationState)
}

@Composable
@MapboxMapComposable
fun PointAnnotation(point: Point, pointAnnotationState: PointAnnotationState = rememberPointAnnotationState()) {
    ShowAnnotation(point, pointAnnotationState)
}

@Composable
@MapboxMapComposable
fun PolylineAnnotation(points: List<Point>, polylineAnnotationState: PolylineAnnotationState = rememberPolylineAnnotationState()) {
    ShowAnnotation(LineString.fromLngLats(points), polylineAnnotationState)
}

@Composable
private fun ShowAnnotation(geometry: Geometry, state: Any) {
    val annotations = LocalMapView.current.annotations
    DisposableEffect(geometry, state) {
        val entry = geometry to state
        annotations.add(entry)
        onDispose { annotations.remove(entry) }
    }
}
