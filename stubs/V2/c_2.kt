// Stand-in for an unidentified library (not served) that the copied annotation code names: an
// item to which named callbacks are added.
package V2

class c_2 {
    val callbacks: MutableList<W2.a_2> = ArrayList()

    fun d(callback: W2.a_2) {
        callbacks.add(callback)
    }
}
