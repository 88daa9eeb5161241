// Stand-in for the Mapbox Maps SDK (not served): a compose style state applier: its scope and its jobs.
package mapstyle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class StyleStateApplier(val coroutineScope: CoroutineScope) {
    val jobs: MutableList<Job> = ArrayList()
}
