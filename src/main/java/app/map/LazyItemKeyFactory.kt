package app.map

/**
 * Key of a lazy list item: [keyOf] applied to the item at the index (the member list uses the
 * member id). [kind] is the build's lambda kind and picks nothing here.
 */
class LazyItemKeyFactory(
    val kind: Int,
    val keyOf: (Any?) -> Any?,
    val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = keyOf(items[index]) as Any
}
