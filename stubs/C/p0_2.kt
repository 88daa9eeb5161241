// Stand-in for foundation's ContextMenuArea(SelectionManager, content) (internal composable),
// restarted by the app/map/ComposableLambda library copy.
package C

import androidx.compose.runtime.Composer

object p0_2 {
    @JvmStatic
    fun d(manager: G.O_2, content: V.a_2, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library copy")
}
