// Stand-in for the Mapbox Maps SDK (not served): a camera-change listener.
package camera

import com.mapbox.maps.CameraState

interface CameraChangeListener {
    fun onCameraChanged(cameraState: CameraState)
}
