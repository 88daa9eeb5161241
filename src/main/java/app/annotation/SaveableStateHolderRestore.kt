package app.annotation

class SaveableStateHolderRestore(private val type: Int) : Function1<Any?, Any?> {

    /**
     * Type 0 wraps a mutable map in SaveableStateHolderImpl; any other type passes the input through.
     */
    override fun invoke(p1: Any?): Any? =
        when (type) {
            0 -> SaveableStateHolderImpl(p1 as MutableMap<String, Any?>)
            else -> p1
        }

    companion object {

        @Suppress("unused")
        val Restore = SaveableStateHolderRestore(0)
        val Pass = SaveableStateHolderRestore(1)
    }
}
