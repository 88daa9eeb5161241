/*
 * Runs when the style pack download finishes and starts the second phase, the tile region download
 * for the route's bounding box. A style pack error goes to onError with the library's message, or
 * with a fallback text when there is none.
 */
package app.room

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.common.NetworkRestriction
import com.mapbox.common.TileRegionLoadOptions
import com.mapbox.common.TileStore
import com.mapbox.common.TilesetDescriptor
import com.mapbox.maps.MapboxMapsOptions
import com.mapbox.maps.StylePack
import com.mapbox.maps.StylePackCallback
import com.mapbox.maps.StylePackError

class StylePackResultHandler(
    private val onError: RoomResultHandler,
    private val manager: OfflineTileManager,
    private val regionId: String,
    private val route: GpxRoute,
    private val descriptor: TilesetDescriptor,
    private val progressCallback: ProgressCallback,
    private val completion: CompletionCallback,
) : StylePackCallback {
    override fun run(expected: Expected<StylePackError, StylePack>) {
        if (expected.isError) {
            val message = expected.error?.message ?: "오프라인 지도 스타일을 저장하지 못했어요."
            onError(message)
        } else {
            // Reuses the shared tile store, or creates one and stores it in MapboxMapsOptions so
            // later lookups find the same store.
            val tileStore = MapboxMapsOptions.tileStore ?: run {
                val created = TileStore.create()
                MapboxMapsOptions.tileStore = created
                created
            }
            // Expired tiles are accepted, and the download may use any network.
            val loadOptions = TileRegionLoadOptions.Builder()
                .geometry(GpxRoute.boundingBox(route))
                .descriptors(listOf(descriptor))
                .metadata(Value("followme-offline-region"))
                .acceptExpired(true)
                .networkRestriction(NetworkRestriction.NONE)
                .build()
            val progress = LoadProgressForwarder(progressCallback)
            val regionCompletion = TileRegionResultHandler(2, onError, completion)
            // Replacing downloadTask with the tile load keeps a single cancel working for
            // whichever phase is running.
            manager.downloadTask = tileStore.loadTileRegion(
                regionId,
                loadOptions,
                progress,
                regionCompletion
            )
        }
    }
}
