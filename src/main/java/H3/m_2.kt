package H3

/** The build's holder of `CollectionsKt`: `X` = lastIndex, `b0` = throwIndexOverflow. */
object m_2 {
    @JvmStatic
    fun X(list: List<*>): Int = list.lastIndex

    @JvmStatic
    fun b0(): Nothing = throw ArithmeticException("Index overflow has happened.")
}
