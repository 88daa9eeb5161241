// Stand-in for the Mapbox Maps SDK (not served): the compose map applier's hold on its MapView.
package holder

import com.mapbox.maps.MapView

class MapViewHolder(val mapView: MapView)
