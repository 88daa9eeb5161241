// Stand-in for foundation's LegacyTextFieldState (internal), as the app/map/EffectLambda library
// copy starts an input session with it: b() has focus, d/t the edit processor and value change,
// u the IME action, e the session. Called members only.
package C

interface s0_2 {
    fun b(): Boolean
    val d: Any?
    val t: Any?
    val u: Any?
    var e: Any?
}
