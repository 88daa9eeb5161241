// Stand-in for the Mapbox Maps SDK (not served): puck bearing sources.
package com.mapbox.maps.plugin

enum class PuckBearing { HEADING }
