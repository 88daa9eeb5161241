// Stand-in for the Mapbox compose-ext RainStateApplier and SnowStateApplier: added is set once the
// map has taken the rain or snow. The copied style collector also reads their scope (a), enabled
// flag (b), jobs (c) and state (e).
package app.style.state

import com.mapbox.maps.extension.compose.style.RainState
import com.mapbox.maps.extension.compose.style.SnowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RainStateApplier(val a: CoroutineScope, val b: Boolean, val e: RainState) {
    val c: MutableList<Job> = ArrayList()
    var added: Boolean = false
}

class SnowStateApplier(val a: CoroutineScope, val b: Boolean, val e: SnowState) {
    val c: MutableList<Job> = ArrayList()
    var added: Boolean = false
}
