// Stand-in for foundation's ContextMenuArea(SelectionManager, content) (internal composable),
// restarted by the app/map/ComposableLambda library copy.
package contextmenu

import androidx.compose.runtime.Composer
import runtime.ComposableBody
import selection.SelectionManager

object ContextMenu {
    @JvmStatic
    fun ContextMenuArea(manager: SelectionManager, content: ComposableBody, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library copy")
}
