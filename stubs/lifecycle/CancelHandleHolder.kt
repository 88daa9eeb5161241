// Stand-in for the Mapbox Maps SDK (not served): a disposable holder of a cancel handle (not identified).
package lifecycle

class CancelHandleHolder(val handle: CancelHandle) {
    fun interface CancelHandle {
        fun cancel(cause: Any?)
    }
}
