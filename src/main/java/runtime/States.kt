@file:JvmName("States")

package runtime

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The one factory of the app's state objects: an [N.e0_2] (hence a [MutableState]) over a real
 * snapshot state. Java: `runtime.States.stateOf(value)`.
 */
fun stateOf(value: Any?): N.e0_2 = SnapshotState(mutableStateOf(value))

/** An [N.i0_2] over a real snapshot int state. Java: `runtime.States.intStateOf(value)`. */
fun intStateOf(value: Int): N.i0_2 = SnapshotIntState(mutableIntStateOf(value))

private class SnapshotState(real: androidx.compose.runtime.MutableState<Any?>) :
    N.e0_2, androidx.compose.runtime.MutableState<Any?> by real

private class SnapshotIntState(private val real: androidx.compose.runtime.MutableIntState) : N.i0_2 {
    override var value: Any?
        get() = real.intValue
        set(value) {
            real.intValue = (value as Number).toInt()
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    override fun h(): Int = real.intValue

    override fun i(value: Int) {
        real.intValue = value
    }
}
