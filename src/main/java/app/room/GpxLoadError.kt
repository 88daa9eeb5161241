/*
 * Error variant of GpxLoadState with value equality on its reason, so two errors with the same
 * text compare equal and hash alike.
 */
package app.room

class GpxLoadError(val reason: String) : GpxLoadState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GpxLoadError) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return "Error(reason=$reason)"
    }
}
