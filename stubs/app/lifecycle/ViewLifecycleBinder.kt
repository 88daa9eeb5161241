// Stand-in for the Mapbox lifecycle plugin's ViewLifecycleOwner: isAttached, the host's lifecycle
// owner (e = getLifecycle) and the view's own registry (c = current state, g = setCurrentState).
package app.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle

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
        lateinit var c: Lifecycle.State

        fun g(state: Lifecycle.State) {
            c = state
        }
    }
}
