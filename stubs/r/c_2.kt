// Stand-in for Compose animation's Animatable (internalState and clampToBounds are internal), as
// the app/map/EffectLambda library copy reads it. Called members only.
package r

interface c_2 {
    val c: l_2

    companion object {
        @JvmStatic
        fun a(animation: c_2, value: Any?): Any? = throw UnsupportedOperationException("library copy")
    }
}
