// Stand-in for the Mapbox Maps SDK (not served): follow-puck viewport options: the camera padding.
package B3

import com.mapbox.maps.EdgeInsets

class c_2(@JvmField val a: EdgeInsets)
