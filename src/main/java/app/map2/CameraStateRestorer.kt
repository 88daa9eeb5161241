/*
 * Rebuilds a MapCameraState around a camera state saved by CameraStateSaver.
 */
package app.map2

import com.mapbox.maps.CameraState

/**
 * Restorer for camera state
 */
object CameraStateRestorer : (CameraState) -> MapCameraState {
    override fun invoke(it: CameraState): MapCameraState = MapCameraState(it)
}
