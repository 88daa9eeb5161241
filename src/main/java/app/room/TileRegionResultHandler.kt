package app.room

import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionCallback
import com.mapbox.common.TileRegionError

/**
 * Completion of the offline tile-region load (kind 2, the only kind the app builds): an error goes
 * to [onError] as its message, a stored region to [completion].
 */
class TileRegionResultHandler(
    @JvmField val kind: Int,
    private val onError: RoomResultHandler,
    private val completion: CompletionCallback,
) : TileRegionCallback {
    override fun run(region: Expected<TileRegionError, TileRegion>) {
        val error = region.error
        if (error != null) {
            onError(error.message)
        } else {
            completion(region.value)
        }
    }
}
