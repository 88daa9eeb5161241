package app.map.compose

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

/** A camera action: moves the camera of the MapView it is applied to by [target]. */
class SettleAction(@JvmField val target: CameraOptions) : (MapView) -> Unit {
    override fun invoke(mapView: MapView) {
        mapView.getMapboxMap().setCamera(target)
    }
}
