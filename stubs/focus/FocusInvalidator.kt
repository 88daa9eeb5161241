// Stand-in for FocusInvalidationManager (internal; its sets are private) as the focus-invalidation
// library branch of app/room/BoundMemberReference reads it. Called members only.
package focus

import androidx.collection.MutableScatterSet

interface FocusInvalidator {
    val propertiesNodes: MutableScatterSet<FocusPropertiesNode>
    val eventNodes: MutableScatterSet<FocusEventNode>
    val targetNodes: MutableScatterSet<FocusTarget>
    val targetsWithInvalidatedEvents: MutableScatterSet<FocusTarget>
    val onChangesRequested: () -> Unit
}
