/*
 * Joins an existing room. It posts the nickname and device id to that room's join path, then maps
 * the JSON reply to a RoomJoinResponse with the server's room code and nickname, the member count,
 * a session token and the route.
 */
package app.room

import app.route.RouteJson
import org.json.JSONObject

private class JoinRoomRequest(
    private val client: RoomApiClient,
    private val roomCode: String,
    private val nickname: String,
    private val deviceId: String,
) {
    suspend fun invoke(): RoomJoinResponse {
        // Surrounding whitespace is removed before the code goes into the path, so " AB12 "
        // requests /v1/rooms/AB12/join.
        val trimmedCode = roomCode.trim()
        val connection = client.openPostConnection("/v1/rooms/$trimmedCode/join")

        return try {
            connection.outputStream.use { output ->
                output.write(
                    JSONObject()
                        .put("nickname", nickname)
                        .put("deviceId", deviceId)
                        .toString()
                        .toByteArray(Charsets.UTF_8),
                )
            }
            val response = client.readJsonResponse(connection)
            RoomJoinResponse(
                roomCode = response.getString("roomCode"),
                nickname = response.getString("nickname"),
                memberCount = response.optJSONArray("members")?.length() ?: 0,
                sessionToken = response.getString("sessionToken"),
                route = RouteJson.parseRouteDescriptor(response),
            )
        } finally {
            connection.disconnect()
        }
    }
}

/** POST /v1/rooms/{code}/join: joins the room under [nickname] and returns the session. */
internal suspend fun joinRoomRequest(
    client: RoomApiClient,
    roomCode: String,
    nickname: String,
    deviceId: String,
): RoomJoinResponse = JoinRoomRequest(client, roomCode, nickname, deviceId).invoke()
