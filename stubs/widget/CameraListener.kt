// Stand-in for the Mapbox Maps SDK (not served): a camera-change listener.
package widget

import com.mapbox.maps.CameraState

interface CameraListener {
    fun onCameraChanged(cameraState: CameraState)
}
