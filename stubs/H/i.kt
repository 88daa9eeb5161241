// Stand-in for a composable with two content slots (not identified) restarted by the
// app/map/ComposableLambda library copy.
package H

import androidx.compose.runtime.Composer

object i {
    @JvmStatic
    fun a(first: V.a_2, second: V.a_2, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library copy")
}
