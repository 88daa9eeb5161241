// Stand-in for the Mapbox lifecycle plugin's ViewLifecycleOwner: isAttached, the host's lifecycle
// owner (e = getLifecycle) and the view's own registry (c = current state, g = setCurrentState).
package app.lifecycle

import android.view.View
import androidx.lifecycle.o_2

class ViewLifecycleBinder {
    var isAttached: Boolean = false
    var hostLifecycleOwner: HostOwner? = null
    val lifecycleRegistry: Registry = Registry()

    fun attach(view: View) {
        isAttached = true
    }

    class HostOwner(private val lifecycle: Registry) {
        fun e(): Registry = lifecycle
    }

    class Registry {
        lateinit var c: o_2

        fun g(state: o_2) {
            c = state
        }
    }
}
