package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.internal.FunctionBase

/**
 * A composable lambda (the runtime's `composableLambdaInstance`) over a body, built as
 * `ComposableBody(key, body, tracked)`. The body gets the [WrappedComposer] (see there).
 */
class ComposableBody private constructor(val lambda: ComposableLambda) : ComposableLambda by lambda {
    constructor(key: Int, block: Any, tracked: Boolean) : this(composableLambdaInstance(key, tracked, WrappedBody(block)))
}

/**
 * Hands a body of arity 2 to 4 the [WrappedComposer], which is its second-to-last argument. It
 * reports the body's own arity, which the runtime checks before it calls a content lambda.
 */
@Suppress("UNCHECKED_CAST")
class WrappedBody(private val block: Any) : FunctionBase<Any?>,
    (Composer, Int) -> Any?, (Any?, Composer, Int) -> Any?, (Any?, Any?, Composer, Int) -> Any? {
    override val arity: Int = (block as? FunctionBase<*>)?.arity
        ?: when (block) {
            is Function4<*, *, *, *, *> -> 4
            is Function3<*, *, *, *> -> 3
            else -> 2
        }

    override fun invoke(c: Composer, changed: Int): Any? =
        (block as (Any?, Any?) -> Any?)(WrappedComposer.of(c), changed)

    override fun invoke(p1: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?) -> Any?)(p1, WrappedComposer.of(c), changed)

    override fun invoke(p1: Any?, p2: Any?, c: Composer, changed: Int): Any? =
        (block as (Any?, Any?, Any?, Any?) -> Any?)(p1, p2, WrappedComposer.of(c), changed)
}
