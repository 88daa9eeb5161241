package app.annotation

import registry.AnimatedValue
import coroutines.CoroutineUtils

/**
 * Keeps static values per key plus callbacks that supply values when a snapshot is taken.
 */
class LayerRegistry(map: Map<String, Any?>?, val validator: Function1<Any?, Boolean>) : Registry {

    val values = map?.toMutableMap() ?: mutableMapOf<String, Any?>()

    val providers = mutableMapOf<String, MutableList<() -> Any?>>()

    override fun poll(key: String): Any? {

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

    fun snapshot(): Map<String, Any?> {

        val result = values.toMutableMap()

        // Merge provider values, validating each non-null one
        providers.forEach { (key, providers) ->
            if (providers.size == 1) {

                val t = providers[0]()
                if (t != null) {

                    // check throws IllegalStateException for a value the validator rejects.
                    check(validate(t)) { CoroutineUtils.message(t) }

                    // Allocate a single-element list for this key
                    result[key] = listOf(t)
                }
            } else {

                // Collect data for this key from providers
                result[key] =
                    providers.map { provider: () -> Any? ->
                        provider().also {
                            check(it == null || validate(it)) { CoroutineUtils.message(it) }
                        }
                    }
            }
        }

        return result
    }

    override fun register(key: String, callback: () -> Any?): Registration {
        // A blank key throws IllegalArgumentException; registering the same callback twice makes
        // it appear twice in snapshots.
        require(key.isNotBlank()) { "Registered key is empty or blank" }

        // Register callback
        providers.getOrPut(key) { mutableListOf() }.add(callback)

        return AnimatedValue().also {

            it.key = key
            it.callback = callback
            it.registry = this
        }
    }

    override fun validate(candidate: Any?): Boolean {
        return validator(candidate)
    }
}
