package app.room

import androidx.compose.runtime.MutableState

/** Writes an edited text into [state]; every action except 1 keeps only the first 24 characters. */
class StringValueSetter(
    val actionIndex: Int,
    val state: MutableState<String>,
) : kotlin.jvm.functions.Function1<String, Unit> {
    override fun invoke(value: String) {
        when (actionIndex) {
            // take(24) keeps at most 24 characters; shorter input, including empty, passes
            // unchanged.
            0 -> state.value = value.take(24)
            1 -> state.value = value
            else -> state.value = value.take(24)
        }
    }
}
