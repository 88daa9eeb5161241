// Stand-in for the Mapbox Maps SDK (not served): common's cronet engine hook.
package com.mapbox.common.module.cronet

class LazyEngine {
    companion object {
        @JvmStatic fun b(e: Exception) {}
    }
}
