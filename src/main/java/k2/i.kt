// The camera state under its build name: the app's MapCameraState, its channel `a`, and `k` =
// trySend on that channel.
package k2

import app.map2.MapCameraState
import com.mapbox.maps.MapView
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

typealias i = MapCameraState

val MapCameraState.a: Channel<(MapView) -> Unit> get() = conflatedChannel

fun <E> SendChannel<E>.k(element: E) = trySend(element)
