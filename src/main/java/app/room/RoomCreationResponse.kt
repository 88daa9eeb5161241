/*
 * Pairs the code of a created room with a route descriptor that may be null.
 */
package app.room

data class RoomCreationResponse(
    val roomCode: String,
    val route: RoomRouteDescriptor?,
)
