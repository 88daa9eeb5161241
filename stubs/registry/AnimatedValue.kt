// Stand-in for the registry entry of Compose's SaveableStateRegistryImpl (internal), as the
// app/annotation library copy fills it: key, callback and owning registry; cancel = unregister.
package registry

import app.annotation.LayerRegistry
import app.annotation.Registration

class AnimatedValue : Registration {
    var key: String? = null
    var callback: (() -> Any?)? = null
    var registry: LayerRegistry? = null

    override fun cancel() {
        registry?.providers?.get(key)?.remove(callback)
    }
}
