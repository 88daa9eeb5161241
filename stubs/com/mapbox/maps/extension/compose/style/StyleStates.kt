// Stand-in for the Mapbox Maps SDK (not served): the compose style states of atmosphere, rain and snow. The stand-in states hold no properties.
package com.mapbox.maps.extension.compose.style

import com.mapbox.bindgen.Value
import kotlinx.coroutines.flow.MutableStateFlow

class AtmosphereState {
    /** Property names with their values. */
    fun properties(): List<Pair<String, MutableStateFlow<Value>>> = emptyList()
}

class RainState {
    fun properties(): List<Pair<String, MutableStateFlow<Value>>> = emptyList()
}

class SnowState {
    fun properties(): List<Pair<String, MutableStateFlow<Value>>> = emptyList()
}
