// Stand-in for Compose animation's InfiniteTransition.TransitionAnimationState (internal
// members), as the app/map/EffectLambda frame loop reads it. Called members only.
package r

import androidx.compose.runtime.MutableState

interface G_2 {
    var j: Boolean
    val h: Animation
    val g: MutableState<Any?>
    var i: Boolean
    val l: Owner
    var k: Long

    interface Animation {
        val c: Any?
        fun b(playTimeNanos: Long): Any?
        fun f(playTimeNanos: Long): Boolean
    }

    interface Owner {
        val b: MutableState<Boolean>
    }
}
