// Stand-in for the Mapbox Maps SDK (not served): the atmosphere applier's coroutines. The stand-in map draws no atmosphere, so they return at
// once.
package y2

import atmosphere.AtmosphereStateApplier
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class a_2(val flow: MutableStateFlow<Value>, val key: String, val map: MapboxMap, val applier: AtmosphereStateApplier, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class b_2(val applier: AtmosphereStateApplier, val map: MapboxMap, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
