package app.room

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class DelayedFlagReset(
    private val source: OfflineMapState,
    private val flag: MutableState<Boolean>,
) {
    suspend fun invoke() {
        // Only the connected state clears the flag, five seconds later.
        if (source !is ConnectedState) return
        delay(5_000)
        flag.value = false
    }
}
