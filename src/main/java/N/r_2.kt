@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class)

package N

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The build's name for the Compose composer, with its short member names.
 *
 * Decided once for every body written against `N.r_2` or `runtime.Composer`: such a body receives
 * this wrapper, which is a real [Composer] by delegation. Every binding that hands a body to the
 * runtime (`V.a_2`, `V.b_2`, content slots, restart scopes) wraps the runtime's composer with
 * [of]; bindings that call the library pass the wrapper on as the [Composer] it is.
 */
class r_2 private constructor(val real: Composer) : Composer by real, runtime.Composer {
    val P: Int get() = real.compoundKeyHash
    val O_3: Boolean get() = real.inserting

    fun z(): Boolean = real.skipping
    fun O() = real.skipToGroupEnd()
    fun V(key: Int) = real.startReplaceGroup(key)
    fun p(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()
    override fun endGroup(isNode: Boolean) = p(isNode)
    fun J(): Any? = real.rememberedValue()
    fun f0(value: Any?) = real.updateRememberedValue(value)
    fun d(value: Int): Boolean = real.changed(value)
    fun f(value: Any?): Boolean = real.changed(value)
    fun h(value: Any?): Boolean = real.changedInstance(value)
    fun <T> k(local: CompositionLocal<T>): T = real.consume(local)
    fun m() = real.currentCompositionLocalMap
    fun Z() = real.startReusableNode()
    fun <T> l(factory: () -> T) = real.createNode(factory)
    fun i0() = real.useNode()
    fun <V, T> b(value: V, block: T.(V) -> Unit) = real.apply(value, block)

    override fun startRestartGroup(key: Int): Composer {
        real.startRestartGroup(key)
        return this
    }

    override fun endRestartGroup(): ScopeUpdateScope? = real.endRestartGroup()?.let { scope ->
        object : ScopeUpdateScope {
            override fun updateScope(block: (Composer, Int) -> Unit) =
                scope.updateScope { c, changed -> block(of(c), changed) }
        }
    }

    companion object {
        @JvmStatic
        fun of(composer: Composer): r_2 = composer as? r_2 ?: r_2(composer)
    }
}
