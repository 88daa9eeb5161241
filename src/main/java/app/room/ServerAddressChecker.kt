/*
 * Validates a typed server address and runs a health request against it on the IO dispatcher.
 * Success, or any thrown failure, including one from validation, is handed to the callback as a
 * Result.
 */
package app.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ServerAddressChecker(
    private val viewModel: RoomShareViewModel,
    private val input: String,
    private val callback: (Result<Unit>) -> Unit
) {
    suspend fun check() {
        runCatching {
            val baseUrl = RoomPreferences.validateBaseUrl(input)
            val apiClient = RoomApiClient(baseUrl)
            withContext(Dispatchers.IO) {
                healthCheckRequest(apiClient)
            }
        }.let(callback)
    }
}
