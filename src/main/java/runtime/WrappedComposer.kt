@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")
@file:OptIn(InternalComposeApi::class)

package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The composer that bodies receive: a real [Composer] by delegation that is also a
 * [runtime.Composer].
 *
 * Decided once for every body written against `runtime.Composer`: such a body receives this
 * wrapper. Every binding that hands a body to the runtime ([ComposableBody], [ComposableBodies],
 * content slots, restart scopes of entries whose restart lambda is such a body) wraps the runtime's
 * composer with [of]; bindings that call the library pass the wrapper on as the [Composer] it is.
 */
class WrappedComposer private constructor(val real: Composer) : Composer by real, runtime.Composer {
    override fun endGroup(isNode: Boolean) = if (isNode) real.endNode() else real.endReplaceGroup()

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
        fun of(composer: Composer): WrappedComposer = composer as? WrappedComposer ?: WrappedComposer(composer)
    }
}
