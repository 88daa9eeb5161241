package app.map2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.mapbox.maps.MapView
import viewport.viewport

/**
 * Disposable effect for map camera state
 */
class MapDisposableEffect(
    private val kind: Int,
    private val mapView: MapView,
    private val state: MapCameraState
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Any kind other than 0 takes the listener path.
        return when (kind) {
            0 -> {
                // Keep the last camera state of the map view when leaving the composition
                scope.onDispose { state.cameraState.value = mapView.getMapboxMap().cameraState }
            }
            else -> {
                // Register a camera state listener on the map view
                val listener = CameraStateListener(state)
                viewport(mapView).statusObservers.add(listener)
                // Removes the same instance that was added, so the viewport holds no listener
                // after disposal.
                scope.onDispose { viewport(mapView).statusObservers.remove(listener) }
            }
        }
    }
}
