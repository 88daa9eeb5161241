package app.map.compose

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

/**
 * A camera action: follows the location puck with the padding of [options] (B3.c_2) and the
 * transition options [transition] (B3.a_2). The stand-in map has no puck to follow, so only the
 * padding is applied.
 */
class FollowPuckAction(@JvmField val options: B3.c_2, @JvmField val transition: B3.a_2) : (MapView) -> Unit {
    override fun invoke(mapView: MapView) {
        val padding = options.a
        mapView.getMapboxMap().setCamera(CameraOptions.Builder().padding(padding).build())
    }
}
