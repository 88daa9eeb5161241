// Stand-in for the Mapbox Maps SDK (not served): a compose map helper called with two nulls (not identified); it does nothing here.
package x2

object q_2 {
    @Suppress("UNUSED_PARAMETER")
    fun b(first: Any?, second: Any?) {}
}
