/*
 * Room session state carrying an error message, printed as Error(message=...).
 */
package app.room

data class RoomSessionError(val message: String) : RoomSessionState {
    override fun toString(): String = "Error(message=$message)"
}
