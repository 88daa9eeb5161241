// Stand-in for activity-compose's internal ActivityResultLauncherHolder, as the library copy in
// app/map (ReleaseAction kind 6, the launcher's unregister) reads it: the launcher, with its
// ActivityResultRegistry (whose maps are private) and its key.
package activity

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class ActivityResultLauncherHolder {
    @JvmField
    var launcher: Launcher? = null

    class Launcher(@JvmField val registry: Registry, @JvmField val key: String)

    class Registry {
        @JvmField val rcToKey: MutableMap<Int, String> = HashMap()
        @JvmField val keyToRc: MutableMap<String, Int> = HashMap()
        @JvmField val keyToLifecycleContainers: MutableMap<String, LifecycleContainer> = HashMap()
        @JvmField val launchedKeys: MutableList<String> = ArrayList()
        @JvmField val keyToCallback: MutableMap<String, Any?> = HashMap()
        @JvmField val parsedPendingResults: MutableMap<String, Any?> = HashMap()
        @JvmField val pendingResults: Bundle = Bundle()
    }

    /** A key's lifecycle and the observers registered on it; clearObservers() removes and forgets them. */
    class LifecycleContainer(@JvmField val lifecycle: Lifecycle) {
        @JvmField val observers: MutableList<LifecycleEventObserver> = ArrayList()

        fun clearObservers() {
            observers.forEach { lifecycle.removeObserver(it) }
            observers.clear()
        }
    }
}
