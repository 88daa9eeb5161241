// Stand-in for the Mapbox Maps SDK (not served): common's location types.
package com.mapbox.common.location

class Location

fun interface GetLocationCallback {
    fun run(location: Location?)
}

class GoogleDeviceLocationProvider {
    /** The SDK's failure hooks; the stand-in has no Google location client to report to. */
    companion object {
        @JvmStatic fun b(e: Exception) {}
        @JvmStatic fun f(e: Exception) {}
        @JvmStatic fun g(provider: GoogleDeviceLocationProvider, e: Exception) {}
    }
}
