// Stand-in for the Mapbox Maps SDK (not served): the compose holder of a map view's plugins.
package host

import com.mapbox.maps.MapView

class PluginHost(val mapView: MapView)
