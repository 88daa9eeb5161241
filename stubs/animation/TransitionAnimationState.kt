// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState (internal
// members), as the app/map/EffectLambda frame loop reads it. Called members only.
package animation

import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.runtime.MutableState

interface TransitionAnimationState {
    var startOnTheNextFrame: Boolean
    val animation: TargetBasedAnimation<Any?, *>
    val valueState: MutableState<Any?>
    var isFinished: Boolean
    val transition: InfiniteTransition
    var playTimeNanosOffset: Long
}
