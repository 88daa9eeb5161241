// Stand-in for the Mapbox Maps SDK (not served): common's okhttp usage listener.
package com.mapbox.common.module.okhttp

import okhttp3.Call
import okhttp3.EventListener

class NetworkUsageListener : EventListener() {
    companion object {
        @JvmStatic fun a(call: Call): EventListener = NetworkUsageListener()
    }
}
