// Stand-in for the Mapbox Maps SDK (not served): the compose style state appliers' coroutines that would push the style properties
// to the map, one property (…PropertyCoroutine) or the whole state (…PropertiesCoroutine). The stand-in map draws no rain, snow or
// atmosphere and applies nothing, so they return at once.
package mapstyle

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class RainPropertyCoroutine(val flow: MutableStateFlow<Value>, val key: String, val map: MapboxMap, val applier: RainStateApplier, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class SnowPropertyCoroutine(val flow: MutableStateFlow<Value>, val key: String, val map: MapboxMap, val applier: SnowStateApplier, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class RainPropertiesCoroutine(val applier: RainStateApplier, val map: MapboxMap, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class SnowPropertiesCoroutine(val applier: SnowStateApplier, val map: MapboxMap, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class AtmospherePropertyCoroutine(val flow: MutableStateFlow<Value>, val key: String, val map: MapboxMap, val applier: AtmosphereStateApplier, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class AtmospherePropertiesCoroutine(val applier: AtmosphereStateApplier, val map: MapboxMap, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

/** The property coroutine of another style state applier ([StyleStateApplier]). */
class StylePropertyCoroutine(val flow: MutableStateFlow<Value>, val key: String, val map: MapboxMap, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
