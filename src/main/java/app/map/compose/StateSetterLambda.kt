package app.map.compose

import android.content.res.Configuration
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import text.TextSubstitutionValue

/**
 * Specialized lambda for state setters.
 * kind=0: stores the substitution or the original value, as the given value selects
 * kind=1: list state setter, skipped when there is no state
 * kind=2: passes the offset to the callback held by the state
 * kind=3: simple state setter
 * kind=4: passes the float to the callback held by the state and returns its result
 * kind=else: stores a copy of the given configuration
 */
class StateSetterLambda(
    private val kind: Int,
    private val target: MutableState<*>?,
) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                val state = target as MutableState<Any?>
                val substitution = value as TextSubstitutionValue
                // When isShowingSubstitution is true substitution is stored, otherwise original.
                state.value = if (substitution.isShowingSubstitution) substitution.substitution else substitution.original
                Unit
            }
            1 -> {
                // The safe cast means a null target skips the write. The other branches use a
                // hard cast and throw when target is null.
                val state = target as? MutableState<Any?>
                val f = value as List<*>
                state?.value = f
                Unit
            }
            2 -> {
                val state = target as MutableState<Any?>
                val selector = state.value as (Offset) -> Any?
                selector.invoke(value as Offset)
                Unit
            }
            3 -> {
                val state = target as MutableState<Any?>
                state.value = value as LayoutCoordinates
                Unit
            }
            4 -> {
                val state = target as MutableState<Any?>
                val func = state.value as (Float) -> Float
                // This is the only branch that returns the callback's result instead of Unit.
                func.invoke((value as Number).toFloat())
            }
            else -> {
                val state = target as MutableState<Any?>
                // A copy is stored, so later changes to the passed Configuration never reach the
                // state.
                val newVal = Configuration(value as Configuration)
                state.value = newVal
                Unit
            }
        }
    }
}
