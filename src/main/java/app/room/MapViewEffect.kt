package app.room

import androidx.compose.runtime.Composable
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMapComposable
import kotlinx.coroutines.CoroutineScope

/** The map effect under the name the room's map content calls: runs [block] once with the MapView. */
@Composable
@MapboxMapComposable
fun MapViewEffect(block: suspend CoroutineScope.(MapView) -> Unit) = MapEffect(Unit, block)
