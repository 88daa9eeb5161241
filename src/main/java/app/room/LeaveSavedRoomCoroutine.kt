/*
 * Ends a previously saved session on the server via the IO dispatcher; success clears the stored
 * session and pending room and resets to RoomIdle, while any failure sets a RoomSessionError.
 */
package app.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun leaveSavedRoomCoroutine(viewModel: RoomShareViewModel, saved: SavedRoomSession) {
    runCatching {
        withContext(Dispatchers.IO) {
            leaveRoomRequest(viewModel.apiClient, saved.roomCode, saved.sessionToken)
        }
    }.onSuccess {
        clearSession(viewModel)
        viewModel.mutablePendingRoom.value = null
        viewModel.mutableRoomSession.value = RoomIdle
    }.onFailure {
        viewModel.mutableRoomSession.value =
            RoomSessionError("이전 방을 종료하지 못했어요. 네트워크를 확인하고 다시 시도해 주세요")
    }
}
