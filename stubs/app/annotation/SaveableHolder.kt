// Stand-in for Compose runtime-saveable SaveableHolder (internal): the holder rememberSaveable
// updates; register hands the current value to the registry.
package app.annotation

import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.runtime.saveable.Saver

class SaveableHolder {
    var registry: Registry? = null
    var key: String = ""
    var saver: Saver<*, *>? = null
    var value: Any? = null
    var inputs: Array<Any?>? = null
    var entry: SaveableStateRegistry.Entry? = null

    fun register() {
        entry = registry?.registerProvider(key) { value }
    }
}
