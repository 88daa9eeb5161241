// Stand-in for Compose runtime-saveable SaveableStateHolderImpl.RegistryHolder (private): one
// child registry under a key; enabled = shouldSave.
package app.annotation

class SourceState(val key: String, val registry: LayerRegistry) {
    var enabled: Boolean = true
}
