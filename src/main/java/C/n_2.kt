package C

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView

/**
 * Map action merged by the build. Kind 11 follows the location puck with the padding of [first]
 * (B3.c_2) and the transition options [second] (B3.a_2): the stand-in map has no puck to follow,
 * so only the padding is applied. Kind 2 is a text field's edit-command callback (library), which
 * nothing here applies to a MapView.
 */
class n_2(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : (MapView) -> Unit {
    override fun invoke(mapView: MapView) {
        if (kind == 11) {
            val padding = (first as B3.c_2).a
            mapView.getMapboxMap().setCamera(CameraOptions.Builder().padding(padding).build())
        }
    }
}
