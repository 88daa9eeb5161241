// Stand-in for the legacy TextInputService (its members are private), as the app/map/EffectLambda
// library copy reads it: a the platform service (h = startInput), b the current session.
package N0

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import java.util.concurrent.atomic.AtomicReference

interface z_2 {
    val a: Platform
    val b: AtomicReference<Any?>

    interface Platform {
        fun h(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: Any?, onImeActionPerformed: Any?)
    }
}
