// Stand-in for foundation's ContextMenuScope, whose Content(colors) composable is internal,
// restarted by the app/map/ComposableLambda library copy. Called members only.
package contextmenu

import androidx.compose.runtime.Composer

interface ContextMenuScope {
    fun Content(colors: ContextMenuColors, composer: Composer, changed: Int)
}
