// Stand-in for the registry entry of Compose's SaveableStateRegistryImpl (an anonymous object), as
// the app/annotation library copy fills it: key, value provider and owning registry.
package registry

import androidx.compose.runtime.saveable.SaveableStateRegistry
import app.annotation.SaveableStateRegistryImpl

class ProviderEntry : SaveableStateRegistry.Entry {
    var key: String? = null
    var valueProvider: (() -> Any?)? = null
    var registry: SaveableStateRegistryImpl? = null

    override fun unregister() {
        registry?.valueProviders?.get(key)?.remove(valueProvider)
    }
}
