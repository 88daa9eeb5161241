// Stand-in for activity-compose's internal ActivityResultLauncherHolder, as the library copy in
// app/map (ReleaseAction kind 6, the launcher's unregister) reads it: a = the launcher, whose a =
// its ActivityResultRegistry (fields a..g = rcToKey, keyToRc, keyToLifecycleContainers,
// launchedKeys, keyToCallback, parsedPendingResults, pendingResults) and b = its key.
package c

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

class a_2 {
    @JvmField
    var a: Launcher? = null

    class Launcher(@JvmField val a: Registry, @JvmField val b: String)

    class Registry {
        @JvmField val a: MutableMap<Int, String> = HashMap()
        @JvmField val b: MutableMap<String, Int> = HashMap()
        @JvmField val c: MutableMap<String, LifecycleContainer> = HashMap()
        @JvmField val d: MutableList<String> = ArrayList()
        @JvmField val e: MutableMap<String, Any?> = HashMap()
        @JvmField val f: MutableMap<String, Any?> = HashMap()
        @JvmField val g: Bundle = Bundle()
    }

    /** A key's lifecycle and the observers registered on it; a() removes and forgets them. */
    class LifecycleContainer(@JvmField val lifecycle: Lifecycle) {
        @JvmField val observers: MutableList<LifecycleEventObserver> = ArrayList()

        fun a() {
            observers.forEach { lifecycle.removeObserver(it) }
            observers.clear()
        }
    }
}
