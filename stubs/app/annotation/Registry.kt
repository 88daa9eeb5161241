// Stand-in for Compose runtime-saveable SaveableStateRegistry: poll = consumeRestored,
// register = registerProvider, validate = canBeSaved.
package app.annotation

interface Registry {
    fun poll(key: String): Any?
    fun register(key: String, callback: () -> Any?): Registration
    fun validate(candidate: Any?): Boolean
}
