package app.map.compose

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import viewport.DefaultViewportTransitionOptions
import viewport.FollowPuckViewportStateOptions

/**
 * A camera action: follows the location puck with the padding of [options] and the
 * transition options [transition]. The stand-in map has no puck to follow, so only the
 * padding is applied.
 */
class FollowPuckAction(@JvmField val options: FollowPuckViewportStateOptions, @JvmField val transition: DefaultViewportTransitionOptions) : (MapView) -> Unit {
    override fun invoke(mapView: MapView) {
        val padding = options.padding
        mapView.getMapboxMap().setCamera(CameraOptions.Builder().padding(padding).build())
    }
}
