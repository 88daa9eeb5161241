/*
 * Restores a saved camera by queueing a setCamera action on the state's channel. It then copies
 * each coalesced camera-change event into cameraState so the saver can persist it.
 */
package app.map2

import com.mapbox.maps.MapView
import com.mapbox.maps.coroutine.cameraChangedCoalescedEvents
import com.mapbox.maps.toCameraOptions
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine that restores the saved camera and collects camera updates
 */
class CameraChangeCoroutine(
    private val state: MapCameraState,
    private val mapView: MapView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.cameraState.value?.let {
            val options = it.toCameraOptions()
            // The action is queued rather than applied here; it runs when collectCameraUpdates
            // drains the channel.
            state.actionChannel.trySend { map -> map.getMapboxMap().setCamera(options) }
        }
        mapView.getMapboxMap().cameraChangedCoalescedEvents.collect { event ->
            state.cameraState.value = event.cameraState
        }
    }
}
