package C

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

/**
 * Map action merged by the build: kind 25 moves the camera of the MapView it is applied to by
 * [target] (CameraOptions). Kind 10 is the font resolver's lambda (library), which nothing here
 * applies.
 */
class c_2(@JvmField val kind: Int, @JvmField val target: Any?) : (MapView) -> Unit {
    override fun invoke(mapView: MapView) {
        if (kind == 25) {
            mapView.getMapboxMap().setCamera(target as CameraOptions)
        }
    }
}
