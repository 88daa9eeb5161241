/*
 * Offline map state carrying a failure reason, printed as Error(reason=...).
 */
package app.room

data class OfflineMapError(val reason: String) : OfflineMapState {
    override fun toString(): String = "Error(reason=$reason)"
}
