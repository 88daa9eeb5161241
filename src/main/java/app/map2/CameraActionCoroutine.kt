package app.map2

import com.mapbox.maps.MapView
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that applies queued actions to the map view
 */
class CameraActionCoroutine(
    private val state: MapCameraState,
    private val mapView: MapView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the channel is closed or this coroutine is cancelled.
        state.collectCameraUpdates(mapView)
    }
}
