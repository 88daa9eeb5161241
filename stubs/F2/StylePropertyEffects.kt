// Stand-in for the Mapbox Maps SDK (not served): the appliers' coroutines that would push each style property to the map. The stand-in map
// draws no rain, snow or atmosphere, so they return at once.
package F2

import app.style.state.RainStateApplier
import app.style.state.SnowStateApplier
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class f_2(val flow: MutableStateFlow<Value>, val key: String, val map: MapboxMap, val applier: RainStateApplier, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class i(val flow: MutableStateFlow<Value>, val key: String, val map: MapboxMap, val applier: SnowStateApplier, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class g_2(val applier: RainStateApplier, val map: MapboxMap, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}

class j_2(val applier: SnowStateApplier, val map: MapboxMap, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
