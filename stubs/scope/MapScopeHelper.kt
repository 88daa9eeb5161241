// Stand-in for the Mapbox Maps SDK (not served): a compose map helper called with two nulls (not identified); it does nothing here.
package scope

object MapScopeHelper {
    @Suppress("UNUSED_PARAMETER")
    fun call(first: Any?, second: Any?) {}
}
