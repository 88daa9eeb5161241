// Stand-in for the Mapbox Maps SDK (not served): follow-puck viewport options: the camera padding.
package viewport

import com.mapbox.maps.EdgeInsets

class FollowPuckViewportStateOptions(@JvmField val padding: EdgeInsets)
