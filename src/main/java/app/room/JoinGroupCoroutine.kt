/*
 * Joins a room, or resumes the stored session when the trimmed code matches it, then passes the
 * room to joinRoom; failures that are not cancellations become RoomSessionError with the exception
 * message.
 */
package app.room

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun joinGroupCoroutine(
    viewModel: RoomShareViewModel,
    roomCode: String,
    nickname: String
) {
    val storedSession = viewModel.sessionPrefs.loadRoom()
    // Only the typed code is trimmed and a null stored code gives false; for example, stored
    // "AB12" and typed " ab12 " count as a restore.
    val isRestore = storedSession?.roomCode.equals(roomCode.trim(), ignoreCase = true)
    runCatching {
        // Throwing here sends a renamed restore through onFailure, so its message reaches the room
        // state.
        if (isRestore && storedSession != null && nickname.trim() != storedSession.nickname) {
            error("이 기기는 이미 '${storedSession.nickname}'으로 참여 중이에요. 닉네임을 바꾸려면 먼저 방에서 나가 주세요.")
        }
        if (isRestore && storedSession != null) {
            withContext(Dispatchers.IO) {
                resumeRoomAction(viewModel.apiClient, storedSession)
            }.room
        } else {
            withContext(Dispatchers.IO) {
                joinRoomRequest(viewModel.apiClient, roomCode, nickname, viewModel.devicePrefs.getDeviceId())
            }
        }
    }.onSuccess {
        viewModel.joinRoom(it, false, isRestore)
    }.onFailure {
        // A cancelled request leaves the room state to what replaced it.
        coroutineContext.ensureActive()
        viewModel.mutableRoomSession.value =
            RoomSessionError(it.message ?: "공유방에 참여하지 못했어요")
    }
}
