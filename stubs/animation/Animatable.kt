// Stand-in for Compose animation's Animatable (internalState and clampToBounds are internal), as
// the app/map/EffectLambda library copy reads it. Called members only.
package animation

interface Animatable {
    val internalState: AnimationState

    companion object {
        @JvmStatic
        fun clampToBounds(animation: Animatable, value: Any?): Any? = throw UnsupportedOperationException("library copy")
    }
}
