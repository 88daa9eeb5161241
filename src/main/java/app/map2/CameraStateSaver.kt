/*
 * Reads the current camera for saving; a null result leaves nothing saved.
 */
package app.map2

import androidx.compose.runtime.saveable.SaverScope
import com.mapbox.maps.CameraState

/**
 * Saver for camera state
 */
object CameraStateSaver : (SaverScope, MapCameraState) -> CameraState? {
    override fun invoke(saverScope: SaverScope, it: MapCameraState): CameraState? = it.cameraState.value
}
