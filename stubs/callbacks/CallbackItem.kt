// Stand-in for an unidentified library (not served) that the copied annotation code names: an
// item built from two strings, to which named callbacks are added.
package callbacks

class CallbackItem(val first: String, val second: String) {
    val callbacks: MutableList<NamedCallback> = ArrayList()

    fun addCallback(callback: NamedCallback) {
        callbacks.add(callback)
    }
}
