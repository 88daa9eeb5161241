// Stand-in for a composable with two content slots (not identified) restarted by the
// app/map/ComposableLambda library copy.
package H

import androidx.compose.runtime.Composer
import runtime.ComposableBody

object i {
    @JvmStatic
    fun a(first: ComposableBody, second: ComposableBody, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library copy")
}
