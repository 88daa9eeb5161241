/*
 * Resumes a saved room session. It posts the session token as JSON to the resume path for the
 * trimmed room code, reads the reply through the client and wraps a join result with the count of
 * other active members.
 */
package app.room

import app.route.RouteJson

import org.json.JSONObject

suspend fun resumeRoomAction(
    api: RoomApiClient,
    session: SavedRoomSession,
): RoomResumeResponse {
    val connection = api.openPostConnection("/v1/rooms/${session.roomCode.trim()}/resume")
    try {
        // The token comes from the saved session, not from the reply.
        val sessionToken = session.sessionToken
        connection.outputStream.use { output ->
            val body = JSONObject().put("sessionToken", sessionToken).toString()
            output.write(body.toByteArray(Charsets.UTF_8))
        }
        val json = api.readJsonResponse(connection)
        val roomCode = json.getString("roomCode")
        val nickname = json.getString("nickname")
        // A missing members array counts as 0 members.
        val memberCount = json.optJSONArray("members")?.length() ?: 0
        val routeDescriptor = RouteJson.parseRouteDescriptor(json)
        val join = RoomJoinResponse(
            roomCode = roomCode,
            nickname = nickname,
            memberCount = memberCount,
            sessionToken = sessionToken,
            route = routeDescriptor,
        )
        return RoomResumeResponse(
            room = join,
            activeOtherMembers = json.optInt("activeOtherMembers"),
        )
    } finally {
        // Runs even when writing the body or reading the reply throws.
        connection.disconnect()
    }
}
