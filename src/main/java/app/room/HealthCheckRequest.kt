/*
 * Checks that the room server answers by sending GET to its health path with five-second connect
 * and read timeouts. It throws IllegalStateException when the reply's ok field is missing or
 * false.
 */
package app.room

import java.net.HttpURLConnection
import java.net.URL

private class HealthCheckRequest(
    private val client: RoomApiClient,
) {
    suspend fun invoke() {
        // trimEnd('/') keeps a base URL that ends in a slash from doubling it before health.
        val connection = (URL("${client.baseUrl.trimEnd('/')}/health").openConnection() as HttpURLConnection).apply {
            requestMethod = "GET"
            connectTimeout = 5_000
            readTimeout = 5_000
        }
        try {
            val health = client.readJsonResponse(connection)
            if (!health.optBoolean("ok")) throw IllegalStateException("FollowMe 서버 응답이 올바르지 않아요")
        } finally {
            connection.disconnect()
        }
    }
}

/** GET /health: throws unless the server answers `{"ok":true}`. */
internal suspend fun healthCheckRequest(client: RoomApiClient) {
    HealthCheckRequest(client).invoke()
}
