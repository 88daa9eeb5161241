// Stand-in for the Mapbox Maps SDK (not served): the MapboxMap composable shows a plain surface of
// one colour. It hosts a MapView (as the SDK's composable does, so the view tree holds it), binds
// the camera state to it, and runs the ornaments and the map content, whose annotations and
// effects act on that MapView.
package com.mapbox.maps.extension.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import app.map2.MapCameraState
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope
import kotlinx.coroutines.CoroutineScope

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE)
annotation class MapboxMapComposable

object MapboxMapScope

internal val LocalMapView = staticCompositionLocalOf<MapView> { error("Not inside MapboxMap") }

private val MapSurface = Color(0xFFE8E4D8)

/** [mapViewportState] is the app's copy of the SDK's viewport state (app.map2.MapCameraState). */
@Composable
fun MapboxMap(
    modifier: Modifier = Modifier,
    compass: (@Composable MapCompassScope.() -> Unit)? = null,
    scaleBar: (@Composable MapScaleBarScope.() -> Unit)? = null,
    mapViewportState: MapCameraState? = null,
    content: (@Composable @MapboxMapComposable MapboxMapScope.() -> Unit)? = null,
) {
    val context = LocalContext.current
    val mapView = remember { MapView(context) }
    DisposableEffect(mapView) {
        onDispose {
            mapView.onStop()
            mapView.onDestroy()
        }
    }
    Box(modifier.background(MapSurface)) {
        AndroidView({ mapView }, Modifier.matchParentSize())
        CompositionLocalProvider(LocalMapView provides mapView) {
            mapViewportState?.MapContent(mapView)
            compass?.invoke(MapCompassScope)
            scaleBar?.invoke(MapScaleBarScope)
            content?.invoke(MapboxMapScope)
        }
    }
}

/** Runs [block] with the map's MapView, again whenever [key1] changes. */
@Composable
@MapboxMapComposable
fun MapEffect(key1: Any?, block: suspend CoroutineScope.(MapView) -> Unit) {
    val mapView = LocalMapView.current
    LaunchedEffect(key1) { block(mapView) }
}
