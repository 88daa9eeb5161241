// Stand-in for the Mapbox Maps SDK (not served): the SDK-wide options; the access token set in code.
package com.mapbox.common

object MapboxOptions {
    @JvmStatic
    var accessToken: String = ""
}
