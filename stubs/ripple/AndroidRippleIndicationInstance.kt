// Stand-in for material-ripple's AndroidRippleIndicationInstance (internal), as the
// app/map/compose/StyleEffectCollector library copy reads it. Called members only.
package J

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface a_2 {
    var k: B_2?
    val j: Any?
    val f: Any?
    val n: Any?
    val o: Any?
    val h: State<Any?>
    val i: State<Alpha>
    val p: Any?
    val l: MutableState<B_2.HostView?>
    val e: E_2

    interface Alpha {
        val d: Any?
    }
}
