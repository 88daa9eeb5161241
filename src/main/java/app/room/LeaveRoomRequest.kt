/*
 * Leaves a room by posting the session token to that room's leave path. It returns the server's
 * JSON reply without interpreting it, and always disconnects afterwards.
 */
package app.room

import org.json.JSONObject

private class LeaveRoomRequest(
    private val client: RoomApiClient,
    private val roomCode: String,
    private val sessionToken: String,
) {
    suspend fun invoke(): JSONObject {
        // Trimmed as for joining, so the same pasted code with spaces still targets the right
        // path.
        val trimmedCode = roomCode.trim()
        val connection = client.openPostConnection("/v1/rooms/$trimmedCode/leave")

        return try {
            connection.outputStream.use { output ->
                output.write(
                    JSONObject()
                        .put("sessionToken", sessionToken)
                        .toString()
                        .toByteArray(Charsets.UTF_8),
                )
            }
            client.readJsonResponse(connection)
        } finally {
            connection.disconnect()
        }
    }
}

/** POST /v1/rooms/{code}/leave: ends this device's session in the room. */
internal suspend fun leaveRoomRequest(
    client: RoomApiClient,
    roomCode: String,
    sessionToken: String,
): JSONObject = LeaveRoomRequest(client, roomCode, sessionToken).invoke()
