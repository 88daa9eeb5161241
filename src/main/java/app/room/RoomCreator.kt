/*
 * Creates a shared room and then joins it as organizer, with both network requests on the IO
 * dispatcher. On success the join response goes to the view model. On failure the session is set
 * to an error unless the coroutine was cancelled.
 */
package app.room

import android.util.Log
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal class RoomCreator(
    private val viewModel: RoomShareViewModel,
    private val gpxInput: String,
    private val hours: Int,
    private val nickname: String
) {
    suspend fun create() {
        runCatching {
            val trimmed = gpxInput.trim()
            val nonEmptyInput = trimmed.ifEmpty { null }
            val gpxId = nonEmptyInput?.let { viewModel.parseGpxId(it) }
            // The trimmed input is either a recognised GPX id, a URL, or nothing. For example,
            // blank input gives neither, so the room is created without a route.
            val gpxUrl = if (nonEmptyInput == null || gpxId != null) null else nonEmptyInput
            // A non-http input is rejected before any request and reaches onFailure with this
            // message as its text.
            if (gpxUrl != null && !viewModel.isHttpUrl(gpxUrl)) {
                throw IllegalStateException("GPX 파일을 직접 열 수 있는 http 또는 https 링크를 확인해 주세요")
            }
            val apiClient = viewModel.apiClient
            val createRoomResponse = withContext(Dispatchers.IO) {
                createRoomRequest(apiClient, gpxId, gpxUrl, hours)
            }
            val roomCode = createRoomResponse.roomCode
            val deviceIdPref = viewModel.devicePrefs.getDeviceId()
            // The join only starts once the room code from the create response is available.
            withContext(Dispatchers.IO) {
                joinRoomRequest(viewModel.apiClient, roomCode, nickname, deviceIdPref)
            }
        }.onSuccess { joinRoomResponse ->
            viewModel.joinRoom(
                join = joinRoomResponse,
                asOrganizer = true,
                false,
            )
        }.onFailure { failure ->
            // A cancelled request leaves the room state to what replaced it.
            coroutineContext.ensureActive()
            Log.e("FollowMeRoom", "Failed to create and join a room", failure)
            // The fallback text is used when the thrown failure carries no message.
            viewModel.mutableRoomSession.value =
                RoomSessionError(failure.message ?: "공유방을 만들지 못했어요")
        }
    }
}
