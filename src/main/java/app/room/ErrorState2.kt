package app.room

data class ErrorState2(val message: String) : RouteSource {
    /**
     * Prints the name Error, for example Error(message=timeout).
     */
    override fun toString(): String = "Error(message=$message)"
}
