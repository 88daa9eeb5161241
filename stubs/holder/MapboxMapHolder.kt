// Stand-in for the Mapbox Maps SDK (not served): the compose map applier's hold on the map.
package holder

import com.mapbox.maps.MapboxMap

class MapboxMapHolder(val mapboxMap: MapboxMap)
