package app.room

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

private class DelayedFlagReset(
    private val source: OfflineMapState,
    private val flag: MutableState<Boolean>,
) {
    suspend fun invoke() {
        // Only a stored offline map clears the flag, five seconds later.
        if (source !is OfflineMapStored) return
        delay(5_000)
        flag.value = false
    }
}
