package d4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** The build's holder of coroutine builders: `a` = CoroutineScope(context), `s` = launch$default. */
object w_2 {
    @JvmStatic
    fun a(context: CoroutineContext): i4.d_2 = i4.d_2(context)

    /**
     * launch(context, start, block); `defaults` bit 1 = context defaulted, bit 2 = start
     * defaulted (`start` is otherwise the CoroutineStart ordinal). The job comes back as [f0_2].
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun s(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Any, defaults: Int): f0_2 =
        f0_2(
            scope.launch(
                if (defaults and 1 != 0) EmptyCoroutineContext else context!!,
                if (defaults and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
                block as suspend CoroutineScope.() -> Unit,
            )
        )
}
