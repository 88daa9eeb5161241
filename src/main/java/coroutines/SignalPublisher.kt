/*
 * Turns a callback-registration API that returns a Cancelable into a cold Flow. Each collection
 * registers once, emits every callback value, and cancels the registration when collection ends.
 */
package coroutines

import com.mapbox.common.Cancelable
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

object SignalPublisher {
    inline fun <reified Output> create(
        crossinline register: (callback: (Output) -> Unit) -> Cancelable
    ): Flow<Output> =
        callbackFlow {
            val cancelable =
                try {
                    register { trySend(it) }
                } catch (e: Exception) {
                    // Closing with the error ends the flow with that exception and leaves the
                    // channel closed, as callbackFlow requires when the block returns.
                    close(e)
                    return@callbackFlow
                }

            awaitClose {
                try {
                    cancelable.cancel()
                } catch (e: Exception) {
                }
            }
        }
}
