// Stand-in for the Mapbox Maps SDK (not served): the map view's viewport, whose status observers the camera state registers.
package maputils

import app.plugins.listenerRegistry
import com.mapbox.maps.MapView

object MapViewUtils {
    fun delegateOf(mapView: MapView) = listenerRegistry(mapView)
}
