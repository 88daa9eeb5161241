/*
 * Success variant of GpxLoadState wrapping the loaded route; equality and hashing delegate to
 * StoredGpxRoute, so two Ready values are equal exactly when their routes are.
 */
package app.room

class GpxReady(val storedRoute: StoredGpxRoute) : GpxLoadState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GpxReady) return false
        if (storedRoute != other.storedRoute) return false
        return true
    }

    override fun hashCode(): Int {
        return storedRoute.hashCode()
    }

    override fun toString(): String {
        return "Ready(storedRoute=$storedRoute)"
    }
}
