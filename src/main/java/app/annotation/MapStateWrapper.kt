package app.annotation

class MapStateWrapper(private val type: Int) : Function1<Any?, Any?> {

    /**
     * Type 0 wraps a mutable map in MapState; any other type passes the input through.
     */
    override fun invoke(p1: Any?): Any? =
        when (type) {
            0 -> MapState(p1 as MutableMap<String, Any?>)
            else -> p1
        }

    companion object {

        @Suppress("unused")
        val Wrap = MapStateWrapper(0)
        val Pass = MapStateWrapper(1)
    }
}
