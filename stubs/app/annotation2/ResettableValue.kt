// Stand-in for a library class (not identified) that the R8 outline MiscUtilsKt.resetAndSet works
// on: it resets the value's tracker, then sets a new Long. Called members only.
package app.annotation2

interface ResettableValue {
    fun tracker(): Tracker

    fun set(value: Long)

    interface Tracker {
        fun reset()
    }
}
