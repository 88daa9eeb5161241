package app.map.compose

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.intl.LocaleList

/**
 * Keyboard options of an input field. Only [keyboardType] can be set; all other options keep
 * their unspecified values.
 *
 * @property capitalization The keyboard capitalization that the input field will set.
 * @property autoCorrectEnabled Whether the keyboard should autocorrect; null lets the input field decide.
 * @property keyboardType The keyboard type that the input field will set.
 * @property imeAction The IME action that the input field will set.
 */
class KeyboardOptions(
    keyboardType: KeyboardType = KeyboardType.Unspecified,
) {
    /**
     * Only keyboardType comes from the constructor. The other five fields are fixed, so two
     * instances differ only in keyboardType.
     */
    val capitalization: KeyboardCapitalization = KeyboardCapitalization.Unspecified
    val autoCorrectEnabled: Boolean? = null
    val keyboardType: KeyboardType = keyboardType
    val imeAction: ImeAction = ImeAction.Unspecified
    val showKeyboardOnFocus: Boolean? = null
    val hintLocales: LocaleList? = null

    companion object {
        /**
         * The default value of KeyboardOptions. It is the same as calling the default constructor
         * without any parameters.
         */
        val Default: KeyboardOptions = KeyboardOptions()
    }

    /**
     * Compares all six fields even though five are constant, so equality stays field-based if more
     * options become settable.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KeyboardOptions) return false
        if (capitalization != other.capitalization) return false
        if (autoCorrectEnabled != other.autoCorrectEnabled) return false
        if (keyboardType != other.keyboardType) return false
        if (imeAction != other.imeAction) return false
        if (showKeyboardOnFocus != other.showKeyboardOnFocus) return false
        if (hintLocales != other.hintLocales) return false
        return true
    }

    /**
     * Uses the usual 31-multiplier fold. Null nullable fields count as 0, so equal instances
     * always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = capitalization.hashCode()
        result = 31 * result + (autoCorrectEnabled?.hashCode() ?: 0)
        result = 31 * result + keyboardType.hashCode()
        result = 31 * result + imeAction.hashCode()
        // the platform IME options are always null and add nothing
        result = 31 * result
        result = 31 * result + (showKeyboardOnFocus?.hashCode() ?: 0)
        result = 31 * result + (hintLocales?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "KeyboardOptions(capitalization=$capitalization, autoCorrectEnabled=$autoCorrectEnabled, keyboardType=" +
            "$keyboardType, imeAction=$imeAction, platformImeOptions=nullshowKeyboardOnFocus=$showKeyboardOnFocus" +
            ", hintLocales=$hintLocales)"
    }
}
