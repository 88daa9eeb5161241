// Stand-in for Compose animation's InfiniteTransition (internal members), as the
// app/map/EffectLambda frame loop reads it: c start time, a animations (f size, d items), d running.
package r

import androidx.compose.runtime.MutableState

interface J_2 {
    var c: Long
    val a: Animations
    val d: MutableState<Boolean>

    interface Animations {
        val f: Int
        val d: Array<Any?>
    }
}
