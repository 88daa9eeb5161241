// Stand-in for the Mapbox Maps SDK (not served): a map view that draws nothing. It holds the map,
// the location component plugin, and the annotations that the compose annotation functions add.
package com.mapbox.maps

import android.content.Context
import android.widget.FrameLayout
import com.mapbox.geojson.Geometry
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin

class MapView(context: Context) : FrameLayout(context) {
    private val map = MapboxMap(this)
    private val plugins = HashMap<String, Any>(mapOf("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID" to LocationComponentPlugin()))

    /** Geometry and state of each annotation shown, in the order added. */
    val annotations: MutableList<Pair<Geometry, Any>> = ArrayList()

    fun getMapboxMap(): MapboxMap = map

    @Suppress("UNCHECKED_CAST")
    fun <T> getPlugin(id: String): T? = plugins[id] as T?

    fun removePlugin(id: String) {
        plugins.remove(id)
    }

    fun onStop() {}

    fun onDestroy() {}
}
