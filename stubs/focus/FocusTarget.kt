// Stand-in for FocusTargetNode (internal) as the focus-invalidation library branch of
// app/room/BoundMemberReference reads it. Called members only.
@file:Suppress("EXPOSED_PROPERTY_TYPE")

package focus

import modifier.ModifierNode

interface FocusTarget : ModifierNode {
    val focusState: FocusTargetState
    fun invalidateFocus()
}
