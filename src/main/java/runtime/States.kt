@file:JvmName("States")

package runtime

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * The one factory of the app's state objects: a [MutableState] over a real snapshot state. Java:
 * `runtime.States.stateOf(value)`.
 */
fun stateOf(value: Any?): MutableState = SnapshotState(mutableStateOf(value))

/** A [MutableIntState] over a real snapshot int state. Java: `runtime.States.intStateOf(value)`. */
fun intStateOf(value: Int): MutableIntState = SnapshotIntState(mutableIntStateOf(value))

private class SnapshotState(real: androidx.compose.runtime.MutableState<Any?>) :
    MutableState, androidx.compose.runtime.MutableState<Any?> by real

private class SnapshotIntState(private val real: androidx.compose.runtime.MutableIntState) : MutableIntState {
    override var value: Any?
        get() = real.intValue
        set(value) {
            real.intValue = (value as Number).toInt()
        }

    override fun component1(): Any? = value

    override fun component2(): (Any?) -> Unit = { value = it }

    override var intValue: Int
        get() = real.intValue
        set(value) {
            real.intValue = value
        }
}
