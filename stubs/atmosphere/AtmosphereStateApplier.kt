// Stand-in for the Mapbox Maps SDK (not served): the compose atmosphere applier: its scope, its jobs and its state.
package atmosphere

import com.mapbox.maps.extension.compose.style.AtmosphereState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AtmosphereStateApplier(val a: CoroutineScope, val d: AtmosphereState) {
    val b: MutableList<Job> = ArrayList()
    var added = false
}
