// Stand-in for the internal FocusEventModifierNode helpers used by the focus-invalidation library
// branch of app/room/BoundMemberReference: the aggregated state and the event refresh.
@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")

package focus

import androidx.compose.ui.focus.FocusEventModifierNode

object FocusEvents {
    @JvmStatic
    fun aggregatedFocusState(node: FocusEventModifierNode): FocusTargetState = throw UnsupportedOperationException("library copy")

    @JvmStatic
    fun refreshFocusEventNodes(target: FocusTarget): Unit = throw UnsupportedOperationException("library copy")
}
