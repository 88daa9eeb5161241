// Stand-in for Compose runtime-saveable SaveableHolder (internal): the holder rememberSaveable
// updates; reset = register, which hands the current value to the registry.
package app.annotation

class AnnotationState {
    var registry: Registry? = null
    var key: String = ""
    var attributes: Attributes? = null
    var data: Any? = null
    var args: Array<Any?>? = null
    var registration: Registration? = null

    fun reset() {
        registration = registry?.register(key) { data }
    }
}
