// Stand-in for Compose runtime-saveable SaveableStateHolderImpl.RegistryHolder (private): one
// child registry under a key.
package app.annotation

class RegistryHolder(val key: String, val registry: SaveableStateRegistryImpl) {
    var shouldSave: Boolean = true
}
