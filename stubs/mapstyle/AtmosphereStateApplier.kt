// Stand-in for the Mapbox Maps SDK (not served): the compose atmosphere applier: its scope, its jobs and its state; added is set once
// the map has taken the atmosphere.
package mapstyle

import com.mapbox.maps.extension.compose.style.AtmosphereState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class AtmosphereStateApplier(val coroutineScope: CoroutineScope, val state: AtmosphereState) {
    val jobs: MutableList<Job> = ArrayList()
    var added = false
}
