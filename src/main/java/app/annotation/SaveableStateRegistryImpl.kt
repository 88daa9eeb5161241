package app.annotation

import androidx.compose.runtime.saveable.SaveableStateRegistry
import registry.ProviderEntry
import registry.SaveableMessages

/**
 * Keeps static values per key plus callbacks that supply values when a snapshot is taken.
 */
class SaveableStateRegistryImpl(map: Map<String, Any?>?, val validator: Function1<Any?, Boolean>) : Registry {

    val values = map?.toMutableMap() ?: mutableMapOf<String, Any?>()

    val valueProviders = mutableMapOf<String, MutableList<() -> Any?>>()

    override fun consumeRestored(key: String): Any? {

        // For example, [a, b, c] returns a and keeps [b, c]; an empty or missing list yields null
        // and drops the key.
        val polled = values.remove(key) as List<Any?>?

        return polled?.takeIf { it.isNotEmpty() }?.let { list ->
            // Keep the remaining values for later polls
            if (list.size > 1) {

                // subList is a view backed by the polled list, not a copy.
                values.put(key, list.subList(1, list.size))
            }
            list[0]
        }
    }

    fun performSave(): Map<String, Any?> {

        val result = values.toMutableMap()

        // Merge provider values, validating each non-null one
        valueProviders.forEach { (key, providers) ->
            if (providers.size == 1) {

                val t = providers[0]()
                if (t != null) {

                    // check throws IllegalStateException for a value the validator rejects.
                    check(canBeSaved(t)) { SaveableMessages.generateCannotBeSavedErrorMessage(t) }

                    // Allocate a single-element list for this key
                    result[key] = listOf(t)
                }
            } else {

                // Collect data for this key from providers
                result[key] =
                    providers.map { provider: () -> Any? ->
                        provider().also {
                            check(it == null || canBeSaved(it)) { SaveableMessages.generateCannotBeSavedErrorMessage(it) }
                        }
                    }
            }
        }

        return result
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
        // A blank key throws IllegalArgumentException; registering the same valueProvider twice makes
        // it appear twice in snapshots.
        require(key.isNotBlank()) { "Registered key is empty or blank" }

        // Register valueProvider
        valueProviders.getOrPut(key) { mutableListOf() }.add(valueProvider)

        return ProviderEntry().also {

            it.key = key
            it.valueProvider = valueProvider
            it.registry = this
        }
    }

    override fun canBeSaved(candidate: Any?): Boolean {
        return validator(candidate)
    }
}
