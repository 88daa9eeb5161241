// Stand-in for Compose animation's AnimationState (its value state is internal), as the
// app/map/EffectLambda library copy writes it. Called members only.
package animation

import androidx.compose.runtime.MutableState

interface AnimationState {
    val valueState: MutableState<Any?>
}
