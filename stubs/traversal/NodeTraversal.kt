// Stand-in for the internal node-traversal helpers used by the focus-invalidation library branch of
// app/room/BoundMemberReference: pop a stack, queue the children of a node.
package traversal

import modifier.ModifierNode
import vector.ObjectVector

object NodeTraversal {
    @JvmStatic
    fun pop(stack: ObjectVector<ModifierNode>?): ModifierNode? = throw UnsupportedOperationException("library copy")

    @JvmStatic
    fun addChildren(stack: ObjectVector<ModifierNode>, node: ModifierNode): Unit =
        throw UnsupportedOperationException("library copy")
}
