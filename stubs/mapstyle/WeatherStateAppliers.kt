// Stand-in for the Mapbox compose-ext RainStateApplier and SnowStateApplier: added is set once the
// map has taken the rain or snow. The copied style collector also reads their scope, enabled
// flag, jobs and state.
package mapstyle

import com.mapbox.maps.extension.compose.style.RainState
import com.mapbox.maps.extension.compose.style.SnowState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class RainStateApplier(val coroutineScope: CoroutineScope, val enabled: Boolean, val state: RainState) {
    val jobs: MutableList<Job> = ArrayList()
    var added: Boolean = false
}

class SnowStateApplier(val coroutineScope: CoroutineScope, val enabled: Boolean, val state: SnowState) {
    val jobs: MutableList<Job> = ArrayList()
    var added: Boolean = false
}
