// Stand-in for Modifier.Node as the focus-invalidation library branch of app/room/BoundMemberReference
// reads it (kindSet, child and aggregateChildKindSet are internal). Called members only.
package modifier

interface ModifierNode {
    val node: ModifierNode
    val isAttached: Boolean
    val kindSet: Int
    val child: ModifierNode?
    val aggregateChildKindSet: Int
}
