// Stand-in for foundation's ContextMenuArea(SelectionManager, content) (internal composable),
// restarted by the app/map/ComposableLambda library copy.
package C

import androidx.compose.runtime.Composer
import runtime.ComposableBody

object p0_2 {
    @JvmStatic
    fun d(manager: G.O_2, content: ComposableBody, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library copy")
}
