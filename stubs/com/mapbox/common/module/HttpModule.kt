// Stand-in for the Mapbox Maps SDK (not served): common's HTTP module hooks. There is no network.
package com.mapbox.common.module

class MapboxHttpClient {
    companion object {
        /** Returns the base URL as given: no client is built. */
        @JvmStatic fun d(baseUrl: String): Any = baseUrl
    }
}

class StreamingDataReader {
    companion object {
        @JvmStatic fun a(error: String) {}
    }
}
