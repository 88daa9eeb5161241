package app.annotation

class StateMapFactory(private val type: Int) : Function0<Any?> {

    override fun invoke(): Any? =
        when (type) {
            // Each call makes a new empty MapState; other types return null.
            0 -> MapState(mutableMapOf<String, Any?>())
            else -> null
        }

    companion object {

        val Create = StateMapFactory(0)
        val Empty = StateMapFactory(1)
    }
}
