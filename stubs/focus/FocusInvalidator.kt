// Stand-in for FocusInvalidationManager (internal; its sets are private) as the focus-invalidation
// library branch of app/room/BoundMemberReference reads it. Called members only.
package focus

import androidx.collection.MutableScatterSet
import androidx.compose.ui.focus.FocusEventModifierNode
import androidx.compose.ui.focus.FocusPropertiesModifierNode

interface FocusInvalidator {
    val propertiesNodes: MutableScatterSet<FocusPropertiesModifierNode>
    val eventNodes: MutableScatterSet<FocusEventModifierNode>
    val targetNodes: MutableScatterSet<FocusTarget>
    val targetsWithInvalidatedEvents: MutableScatterSet<FocusTarget>
    val onChangesRequested: () -> Unit
}
