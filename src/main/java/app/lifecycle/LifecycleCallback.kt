package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.room.RoomShareViewModel

/**
 * The screen's lifecycle observer; kind 1 drives the room view model: on resume it refreshes the
 * location and reconnects a dropped room socket, on stop it ends the foreground location updates
 * (background sharing is the service's).
 */
class LifecycleCallback(
    val kind: Int,
    private val target: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        val viewModel = target as RoomShareViewModel
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.rejoinIfNeeded()
            Lifecycle.Event.ON_STOP -> viewModel.stopLocationUpdates()
            else -> Unit
        }
    }
}
