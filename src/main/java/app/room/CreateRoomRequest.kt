/*
 * Creates a room by posting a JSON body to the rooms endpoint through RoomApiClient. The JSON
 * reply becomes a RoomCreationResponse that holds the room code and the route descriptor parsed by
 * RouteJson. The internal function at the end builds a one-shot request object and invokes it.
 */
package app.room

import app.route.RouteJson
import org.json.JSONObject

private class CreateRoomRequest(
    private val client: RoomApiClient,
    private val gpxSlug: String?,
    private val gpxUrl: String?,
    private val expiresInHours: Int,
) {
    suspend fun invoke(): RoomCreationResponse {
        val connection = client.openPostConnection("/v1/rooms")

        return try {
            connection.outputStream.use { output ->
                output.write(
                    JSONObject()
                        .apply {
                            // A null gpxSlug or gpxUrl leaves that key out of the body. With both
                            // null, only expiresInHours is sent.
                            gpxSlug?.let { put("gpxSlug", it) }
                            gpxUrl?.let { put("gpxUrl", it) }
                            put("expiresInHours", expiresInHours)
                        }
                        .toString()
                        .toByteArray(Charsets.UTF_8),
                )
            }
            val response = client.readJsonResponse(connection)
            // getString throws if roomCode is absent, so a reply without a code fails the whole
            // call.
            RoomCreationResponse(
                roomCode = response.getString("roomCode"),
                route = RouteJson.parseRouteDescriptor(response),
            )
        } finally {
            // Runs in finally, so the connection is released even when the write, the read or the
            // parsing throws.
            connection.disconnect()
        }
    }
}

/** POST /v1/rooms: creates a room and returns its code and shared route. */
internal suspend fun createRoomRequest(
    client: RoomApiClient,
    gpxSlug: String?,
    gpxUrl: String?,
    expiresInHours: Int,
): RoomCreationResponse = CreateRoomRequest(client, gpxSlug, gpxUrl, expiresInHours).invoke()
