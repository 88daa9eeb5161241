package app.room

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/*
 * Coroutine bodies the view model's callers launch, in class form (`launch(block = X(...))`). The
 * trailing Continuation parameter some of them take is the usual last parameter of a coroutine
 * body's constructor and is not used.
 */

/** The view model's coroutine bodies that callers name through this holder. */
object RoomShareViewModelCoroutines {
    /** Leaves the saved room on the server and forgets it ([leaveSavedRoomCoroutine]). */
    class LeaveSavedRoomCoroutine(
        private val viewModel: RoomShareViewModel,
        private val saved: SavedRoomSession,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            leaveSavedRoomCoroutine(viewModel, saved)
        }
    }

    /** Waits a moment after the room socket dropped, then connects it again. */
    class ReconnectCoroutine(
        private val viewModel: RoomShareViewModel,
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            delay(RECONNECT_DELAY_MS)
            val joined = viewModel.mutableRoomSession.value as? JoinedState ?: return
            viewModel.connectSocket(joined)
        }
    }

    const val RECONNECT_DELAY_MS = 3_000L
}

/** Leaves the joined room ([leaveJoinedRoomCoroutine]). */
class LeaveJoinedRoomCoroutine(
    private val viewModel: RoomShareViewModel,
    private val joined: JoinedState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        leaveJoinedRoomCoroutine(viewModel, joined)
    }
}

/** Imports a picked GPX file ([handleUriCoroutine]). */
class HandleUriCoroutine(
    private val viewModel: RoomShareViewModel,
    private val allowNavigation: Boolean,
    private val uri: Uri,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        handleUriCoroutine(viewModel, allowNavigation, uri)
    }
}

/**
 * Creates a room and joins it ([RoomCreator]). It is the view model's pending job while it runs,
 * so cancelling the pending create stops it.
 */
class CreateRoomJob(
    private val gpxInput: String,
    private val viewModel: RoomShareViewModel,
    private val hours: Int,
    private val nickname: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.coroutineContext[Job]?.let { viewModel.pendingJob = it }
        RoomCreator(viewModel, gpxInput, hours, nickname).create()
    }
}

/**
 * Offline-map progress (completed, required resources) into the view model's offline state, while
 * a download runs: a step reported after a cancel leaves the cancelled state.
 */
class ProgressCallback(
    private val viewModel: RoomShareViewModel,
) : (Long, Long) -> Unit {
    override fun invoke(completed: Long, required: Long) {
        viewModel.mutableOfflineMap.update { if (it is DownloadProgress) DownloadProgress(completed, required) else it }
    }
}

/** End of an offline-map download; kind 2: the route's region is stored. */
class CompletionCallback(
    val kind: Int,
    private val viewModel: RoomShareViewModel,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        viewModel.offlineTiles.downloadTask = null
        viewModel.mutableOfflineMap.value = OfflineMapStored
    }
}
