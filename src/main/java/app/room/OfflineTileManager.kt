package app.room

import android.app.Application
import com.mapbox.common.Cancelable
import com.mapbox.common.TileRegion
import com.mapbox.common.TileStore
import com.mapbox.common.TilesetDescriptor
import com.mapbox.geojson.Polygon
import com.mapbox.maps.OfflineManager
import com.mapbox.maps.TilesetDescriptorOptions

class OfflineTileManager(
    application: Application,
) {
    /**
     * Created once per manager and used for descriptors and region lookups.
     */
    val offlineManager = OfflineManager()
    /**
     * Screen density becomes the tile pixel ratio, so tiles match the display.
     */
    val density = application.resources.displayMetrics.density
    /**
     * Holds the running tile load, null before any download starts. The style pack load is held
     * here before it, so one cancel stops whichever phase is running.
     */
    var downloadTask: Cancelable? = null

    /**
     * Outdoors style, zoom 10 to 16, at screen density.
     */
    fun createDescriptor(): TilesetDescriptor = offlineManager.createTilesetDescriptor(
        TilesetDescriptorOptions.Builder()
            .styleURI("mapbox://styles/mapbox/outdoors-v12")
            .minZoom(10.toByte())
            .maxZoom(16.toByte())
            .pixelRatio(density)
            .build()
    )

    fun checkRegionAt(
        store: TileStore,
        list: List<TileRegion>,
        descriptor: TilesetDescriptor,
        polygon: Polygon,
        index: Int,
        onDone: RoomResultHandler,
    ) {
        // Past the end of the list, no stored region covered the route, so the result is false.
        // Each step runs in an async callback, not in a loop.
        val region = list.getOrNull(index) ?: return onDone(false)
        val callback = RegionContainsCallback(this, store, list, descriptor, polygon, index, onDone, region)
        store.tileRegionContainsDescriptors(region.id, listOf(descriptor), callback)
    }
}
