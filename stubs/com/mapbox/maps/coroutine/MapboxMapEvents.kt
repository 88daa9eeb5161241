// Stand-in for the Mapbox Maps SDK (not served): the map's events as flows.
package com.mapbox.maps.coroutine

import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.MapboxMap
import coroutines.SignalPublisher
import kotlinx.coroutines.flow.Flow

val MapboxMap.cameraChangedCoalescedEvents: Flow<CameraChangedCoalesced>
    get() = SignalPublisher.create<CameraChangedCoalesced> { callback -> subscribeCameraChangedCoalesced(CameraChangedCoalescedCallback(callback)) }
