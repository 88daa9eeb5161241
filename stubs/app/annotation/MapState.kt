// Stand-in for Compose runtime-saveable SaveableStateHolderImpl (private): the saved values by key
// and the registry holders of the keys now composed.
package app.annotation

class MapState(val map: MutableMap<String, Any?>) {
    val layers: MutableMap<Any?, SourceState> = mutableMapOf()
}
