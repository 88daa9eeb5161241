// Stand-in for foundation's LegacyTextFieldState (internal), as the app/map/EffectLambda library
// copy starts an input session with it: hasFocus, the edit processor, the value change and IME
// action callbacks, and the input session. Called members only.
package text

interface LegacyTextFieldState {
    fun hasFocus(): Boolean
    val processor: Any?
    val onValueChange: Any?
    val onImeActionPerformed: Any?
    var inputSession: Any?
}
