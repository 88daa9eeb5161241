// Stand-in for Compose animation's AnimationScope (its state members are internal), as the
// app/map/EffectLambda library copy reads it: e value, i running, d cancel callback, a type
// converter (b from vector), f velocity vector. Called members only.
package r

import androidx.compose.runtime.MutableState

interface j_2 {
    val e: MutableState<Any?>
    val i: MutableState<Boolean>
    val d: Any?
    val a: Converter
    val f: Any?

    interface Converter {
        val b: (Any?) -> Any?
    }
}
