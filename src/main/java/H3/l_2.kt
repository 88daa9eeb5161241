package H3

/** The build's holder of `CollectionsKt`: `i0` = average, `B0` = zipWithNext as [G3.h_2] pairs. */
object l_2 {
    @JvmStatic
    fun i0(values: Iterable<Double>): Double = values.average()

    @JvmStatic
    fun B0(values: Iterable<Any?>): List<G3.h_2> = values.zipWithNext { a, b -> G3.h_2(a, b) }
}
