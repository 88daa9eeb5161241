package app.room

data class ErrorState2(val message: String) : RoomSessionState {
    /**
     * Prints the name Error, for example Error(message=timeout).
     */
    override fun toString(): String = "Error(message=$message)"
}
