// Stand-in for the Mapbox Maps SDK (not served): the map view's viewport (`mapView.viewport`) and its status observers, kept per
// MapView.
package viewport

import com.mapbox.maps.MapView
import java.util.WeakHashMap

class ViewportPlugin {
    val statusObservers: MutableList<ViewportStatusObserver> = ArrayList()
}

private val viewports = WeakHashMap<MapView, ViewportPlugin>()

fun viewport(mapView: MapView): ViewportPlugin = viewports.getOrPut(mapView) { ViewportPlugin() }
