// Stand-in for DelegatingNode as the focus-invalidation library branch of
// app/room/BoundMemberReference reads it (delegate is internal).
package node

import modifier.ModifierNode

interface DelegatingModifierNode : ModifierNode {
    val delegate: ModifierNode?
}
