/*
 * Carries the result of joining a room, with an optional route.
 */
package app.room

data class RoomJoinResponse(
    @JvmField val roomCode: String,
    val nickname: String,
    val memberCount: Int,
    val sessionToken: String,
    val route: RoomRouteDescriptor?,
)
