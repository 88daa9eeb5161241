// Stand-in for Compose's MutableVector (its array constructor is internal), as the
// focus-invalidation library branch of app/room/BoundMemberReference uses it as a stack.
package vector

@Suppress("UNUSED_PARAMETER")
class ObjectVector<T>(content: Array<T?>) {
    private val items = ArrayList<T>()

    val size: Int get() = items.size

    fun add(element: T): Boolean = items.add(element)

    fun removeAt(index: Int): T = items.removeAt(index)

    fun isNotEmpty(): Boolean = items.isNotEmpty()
}
