// Stand-in for the Mapbox lifecycle plugin's ViewLifecycleOwner: isAttached, the host's lifecycle
// owner and the view's own lifecycle registry.
package app.lifecycle

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class ViewLifecycleBinder : LifecycleOwner {
    var isAttached: Boolean = false
    var hostLifecycleOwner: LifecycleOwner? = null
    val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    fun attach(view: View) {
        isAttached = true
    }
}
