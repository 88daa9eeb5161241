// Stand-in for Compose runtime-saveable SaveableStateHolderImpl (private): the saved values by key
// and the registry holders of the keys now composed.
package app.annotation

class SaveableStateHolderImpl(val savedStates: MutableMap<String, Any?>) {
    val registries: MutableMap<Any?, RegistryHolder> = mutableMapOf()
}
