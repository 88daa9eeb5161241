package app.room

import kotlinx.coroutines.delay

// Hides the state five seconds after it was shown while active; shows it again once inactive.
suspend fun resetAfterDelay(active: Boolean, state: runtime.MutableState) {
    // When active and already false, nothing changes.
    if (active && state.value as Boolean) {
        delay(5000L)
        state.value = false
    } else if (!active) {
        state.value = true
    }
}
