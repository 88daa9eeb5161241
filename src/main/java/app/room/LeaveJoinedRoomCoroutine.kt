/*
 * Leaves the joined room over the IO dispatcher; success clears the stored session, signals
 * RoomLeft and resets to RoomIdle, while any failure sets a RoomSessionError.
 */
package app.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun leaveJoinedRoomCoroutine(viewModel: RoomShareViewModel, joined: JoinedState) {
    runCatching {
        withContext(Dispatchers.IO) {
            leaveRoomRequest(viewModel.apiClient, joined.roomCode, joined.sessionToken)
        }
    }.onSuccess {
        clearSession(viewModel)
        viewModel.mutableNavStatus.value = NavStatus.RoomLeft
        viewModel.mutableRoomSession.value = RoomIdle
    }.onFailure {
        viewModel.mutableRoomSession.value =
            RoomSessionError("방에서 나가지 못했어요. 네트워크를 확인하고 다시 시도해 주세요")
    }
}
