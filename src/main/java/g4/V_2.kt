package g4

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The build's name for `MutableStateFlow`; `l(expect, update)` = updateState (expect null: set the
 * value). First-commit code reads the view model's flows typed this way, so the view model creates
 * them as `g4.V_2(initial)`.
 */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class V_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    fun l(expect: Any?, update: T): Boolean {
        if (expect == null) {
            value = update
            return true
        }
        @Suppress("UNCHECKED_CAST")
        return compareAndSet(expect as T, update)
    }
}
