package app.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun clearRoomCoroutine(viewModel: RoomShareViewModel, request: SavedRoomSession) {
    runCatching {
        withContext(Dispatchers.IO) {
            resumeRoomAction(viewModel.apiClient, request)
        }
    }.onSuccess {
        viewModel.mutablePendingRoom.value = it
    }.onFailure {
        // If the resume fails, the stored session is dropped and no error is shown.
        clearSession(viewModel)
    }
}
