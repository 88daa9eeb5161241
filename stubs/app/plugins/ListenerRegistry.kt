// Stand-in for the Mapbox Maps SDK (not served): the map view's viewport and its status observers, kept per MapView.
package app.plugins

import camera.CameraListener
import com.mapbox.maps.MapView
import java.util.WeakHashMap

class ListenerRegistry {
    val listeners: MutableList<CameraListener> = ArrayList()
}

private val registries = WeakHashMap<MapView, ListenerRegistry>()

fun listenerRegistry(mapView: MapView): ListenerRegistry = registries.getOrPut(mapView) { ListenerRegistry() }
