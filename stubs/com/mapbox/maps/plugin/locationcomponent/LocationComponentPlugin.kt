// Stand-in for the Mapbox Maps SDK (not served): the location component keeps its settings only.
package com.mapbox.maps.plugin.locationcomponent

import com.mapbox.maps.plugin.PuckBearing

abstract class LocationPuck

class LocationPuck2D internal constructor() : LocationPuck()

@Suppress("UNUSED_PARAMETER")
fun createDefault2DPuck(withBearing: Boolean = false): LocationPuck2D = LocationPuck2D()

class LocationComponentSettings {
    var enabled: Boolean = false
    var locationPuck: LocationPuck? = null
    var puckBearing: PuckBearing = PuckBearing.HEADING
    var puckBearingEnabled: Boolean = false
}

class LocationComponentPlugin {
    val settings = LocationComponentSettings()

    fun updateSettings(block: LocationComponentSettings.() -> Unit) {
        settings.block()
    }
}
