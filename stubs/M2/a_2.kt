// Stand-in for the Mapbox Maps SDK (not served): a style state applier's property coroutine; the stand-in map applies nothing, so it returns at
// once.
package M2

import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxMap
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

class a_2(val flow: MutableStateFlow<Value>, val key: String, val map: MapboxMap, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
