package C

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

/**
 * The build's name for KeyboardOptions made with a default mask: only keyboardType (bit 2) is given
 * by the callers, e.g. `r0_2(5, 123)` = KeyboardOptions(keyboardType = KeyboardType.Uri).
 */
fun r0_2(keyboardType: Int, defaults: Int): KeyboardOptions =
    if (defaults and 4 != 0) {
        KeyboardOptions.Default
    } else {
        KeyboardOptions(keyboardType = keyboardTypes.first { it.hashCode() == keyboardType })
    }

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)
