// Stand-in for the legacy TextInputService (its members are private), as the app/map/EffectLambda
// library copy reads it: the platform service (startInput) and the current session.
package text

import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import java.util.concurrent.atomic.AtomicReference

interface TextInputService {
    val platformTextInputService: PlatformTextInputService
    val currentInputSession: AtomicReference<Any?>

    interface PlatformTextInputService {
        fun startInput(value: TextFieldValue, imeOptions: ImeOptions, onEditCommand: Any?, onImeActionPerformed: Any?)
    }
}
