/*
 * Prepares a MapView to show the user's position. It first subscribes a DelegatingCallback to
 * style-load events, then turns on the location component with a default 2D puck whose bearing
 * follows the device heading.
 */
package app.room

import app.style.state.DelegatingCallback
import com.mapbox.maps.MapView
import com.mapbox.maps.plugin.PuckBearing
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.mapbox.maps.plugin.locationcomponent.createDefault2DPuck
import kotlinx.coroutines.CoroutineScope

/**
 * 스타일 로드 콜백을 등록하고, 방향 표시가 있는 위치 퍽을 켠다.
 */
class MapLocationSetup : suspend (CoroutineScope, MapView) -> Unit {
    override suspend fun invoke(scope: CoroutineScope, mapView: MapView) {
        mapView.getMapboxMap().subscribeStyleLoaded(
            DelegatingCallback(
                2,
                mapView
            )
        )
        val locationComponentPlugin =
            mapView.getPlugin<LocationComponentPlugin>("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")!!
        locationComponentPlugin.updateSettings {
            enabled = true
            locationPuck = createDefault2DPuck(true)
            puckBearing = PuckBearing.HEADING
            puckBearingEnabled = true
        }
    }
}
