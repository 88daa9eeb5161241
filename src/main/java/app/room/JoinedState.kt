/*
 * Room session state after joining a room: its code, nickname, member count, session token and
 * connection. toString prints it under the name Joined.
 */
package app.room

data class JoinedState(
    val roomCode: String,
    val nickname: String,
    val memberCount: Int,
    val sessionToken: String,
    val connection: ConnectionState,
    val createdByMe: Boolean,
) : RoomSessionState {
    override fun toString(): String =
        "Joined(roomCode=$roomCode, nickname=$nickname, memberCount=$memberCount, sessionToken=$sessionToken" +
            ", connection=$connection, createdByMe=$createdByMe)"
}
