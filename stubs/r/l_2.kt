// Stand-in for Compose animation's AnimationState (its value state is internal), as the
// app/map/EffectLambda library copy writes it. Called members only.
package r

import androidx.compose.runtime.MutableState

interface l_2 {
    val e: MutableState<Any?>
}
