/*
 * Holds the map camera for Compose. cameraState is written from camera-change events and on
 * disposal, and read by the saver, while actionChannel queues map actions that
 * collectCameraUpdates applies in send order. MapContent starts these effects keyed on Unit, so
 * each one starts once per entry into the composition.
 */
package app.map2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraState
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import kotlinx.coroutines.channels.Channel

/**
 * Map camera controller with event handling
 */
class MapCameraState(initialCameraState: CameraState) {
    /**
     * Unlimited capacity means trySend does not fail for lack of room, so actions sent before the
     * collector starts are buffered, not dropped.
     */
    @JvmField val actionChannel: Channel<(MapView) -> Unit> = Channel(Channel.UNLIMITED)

    /**
     * An initial value equal to DEFAULT_CAMERA_STATE becomes null, so no restore action is queued
     * for an all-zero camera.
     */
    val cameraState: MutableState<CameraState?> = mutableStateOf(
        if (initialCameraState == DEFAULT_CAMERA_STATE) null else initialCameraState
    )

    val targetState: MutableState<CameraState?> = mutableStateOf(null)
    val anchorState: MutableState<CameraState?> = mutableStateOf(null)

    @Composable
    fun MapContent(mapView: MapView) {
        syncCameraState(mapView)
        observeViewportStatus(mapView)
        bindMapView(mapView)
        DisposableEffect(Unit, MapDisposableEffect(0, mapView, this))
    }

    @Composable
    fun bindMapView(mapView: MapView) {
        LaunchedEffect(Unit, CameraActionCoroutine(this, mapView))
    }

    @Composable
    fun syncCameraState(mapView: MapView) {
        LaunchedEffect(Unit, CameraChangeCoroutine(this, mapView))
    }

    @Composable
    fun observeViewportStatus(mapView: MapView) {
        DisposableEffect(Unit, MapDisposableEffect(1, mapView, this))
    }

    suspend fun collectCameraUpdates(mapView: MapView) {
        // Apply every queued action to the map view as it arrives
        for (action in actionChannel) {
            action(mapView)
        }
    }

    companion object {
        @JvmField val CAMERA_SAVER: Saver<MapCameraState, CameraState> = Saver(CameraStateSaver, CameraStateRestorer)
        /**
         * All-zero center, padding, zoom, bearing and pitch.
         */
        val DEFAULT_CAMERA_STATE = CameraState(
            Point.fromLngLat(0.0, 0.0),
            EdgeInsets(0.0, 0.0, 0.0, 0.0),
            0.0, 0.0, 0.0
        )
    }
}
