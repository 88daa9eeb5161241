// Stand-in for Compose runtime-saveable SaveableStateRegistry, as far as the app/annotation
// library copy (SaveableStateRegistryImpl, without performSave in the interface) implements it.
package app.annotation

import androidx.compose.runtime.saveable.SaveableStateRegistry

interface Registry {
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry
    fun canBeSaved(value: Any?): Boolean
}
