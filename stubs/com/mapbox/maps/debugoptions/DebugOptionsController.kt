// Stand-in for the Mapbox Maps SDK (not served): the debug overlay controller (nothing is drawn).
package com.mapbox.maps.debugoptions

import com.mapbox.maps.CameraChangedCoalesced

class DebugOptionsController {
    companion object {
        @JvmStatic fun a(controller: DebugOptionsController, event: CameraChangedCoalesced) {}
    }
}
