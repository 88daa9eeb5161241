package H3

/** The build's holder of `CollectionsKt.collectionSizeOrDefault(10)`. */
object n_2 {
    @JvmStatic
    fun c0(values: Iterable<*>): Int = if (values is Collection<*>) values.size else 10
}
