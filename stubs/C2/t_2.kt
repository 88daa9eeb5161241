// Stand-in for the Mapbox Maps SDK (not served): the compose map applier's hold on the map.
package C2

import com.mapbox.maps.MapboxMap

class t_2(val c: MapboxMap)
