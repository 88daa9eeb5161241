// Stand-in for Compose animation's InfiniteTransition (internal members), as the
// app/map/EffectLambda frame loop reads it: the start time, the animations (size and content) and
// the running and refresh-needed states.
package animation

import androidx.compose.runtime.MutableState

interface InfiniteTransition {
    var startTimeNanos: Long
    val animations: Animations
    val isRunningState: MutableState<Boolean>
    val refreshChildNeededState: MutableState<Boolean>

    interface Animations {
        val size: Int
        val content: Array<Any?>
    }
}
