// Stand-in for the Mapbox Maps SDK (not served): common's okhttp usage listener.
package com.mapbox.common.module.okhttp

import connection.NetworkCall
import network.CallListener

class NetworkUsageListener : CallListener {
    companion object {
        @JvmStatic fun a(call: NetworkCall): CallListener = NetworkUsageListener()
    }
}
