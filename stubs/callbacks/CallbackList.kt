// Stand-in for an unidentified library (not served) that the copied annotation code names: an
// item to which named callbacks are added.
package callbacks

class CallbackList {
    val callbacks: MutableList<NamedCallback> = ArrayList()

    fun addCallback(callback: NamedCallback) {
        callbacks.add(callback)
    }
}
