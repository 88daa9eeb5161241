package app.map

import androidx.compose.runtime.Composer
import app.content.MapContent
import com.mapbox.maps.MapboxMap
import kotlin.jvm.internal.Lambda

/** Restart lambda for the map content composables; [mode] selects which one is called again. */
class MapContentLambda(
    val state: MapContent,
    val mapboxMap: MapboxMap,
    val layerId: String,
    val changed: Int,
    val mode: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // Setting bit 0 of the changed flags forces the restarted call to recompose instead of
        // skipping. flags is not read.
        val updated = changed or 1
        when (mode) {
            0 -> state.showMapContent(mapboxMap, layerId, composer, updated)
            else -> state.showLayerInteractions(mapboxMap, layerId, composer, updated)
        }
    }
}
