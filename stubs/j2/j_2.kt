// Stand-in for the Mapbox Maps SDK (not served): a disposable holder of a cancel handle (not identified).
package j2

class j_2(val a: Handle) {
    fun interface Handle {
        fun k(cause: Any?)
    }
}
