/*
 * Resumes a saved room session on the IO dispatcher and publishes the result as the pending room;
 * a failure that is not a cancellation clears the stored session.
 */
package app.room

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun checkSavedRoomCoroutine(viewModel: RoomShareViewModel, saved: SavedRoomSession) {
    runCatching {
        withContext(Dispatchers.IO) {
            resumeRoomAction(viewModel.apiClient, saved)
        }
    }.onSuccess {
        viewModel.mutablePendingRoom.value = it
    }.onFailure {
        // A cancelled resume leaves the stored session in place.
        coroutineContext.ensureActive()
        clearSession(viewModel)
    }
}
