// Stand-in for the Mapbox Maps SDK (not served): a compose style state applier: its scope and its jobs.
package M2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class c_2(val b: CoroutineScope) {
    val c: MutableList<Job> = ArrayList()
}
