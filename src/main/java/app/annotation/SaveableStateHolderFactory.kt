package app.annotation

class SaveableStateHolderFactory(private val type: Int) : Function0<Any?> {

    override fun invoke(): Any? =
        when (type) {
            // Each call makes a new empty SaveableStateHolderImpl; other types return null.
            0 -> SaveableStateHolderImpl(mutableMapOf<String, Any?>())
            else -> null
        }

    companion object {

        val Create = SaveableStateHolderFactory(0)
        val Empty = SaveableStateHolderFactory(1)
    }
}
