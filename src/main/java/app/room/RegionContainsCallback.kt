/*
 * Checks one stored region in the walk over all regions. If the region holds the map descriptor,
 * its geometry is fetched for the bounds test; otherwise the walk moves on to the next index.
 */
package app.room

import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionBooleanCallback
import com.mapbox.common.TileRegionError
import com.mapbox.common.TileStore
import com.mapbox.common.TilesetDescriptor
import com.mapbox.geojson.Polygon

class RegionContainsCallback(
    private val manager: OfflineTileManager,
    private val tileStore: TileStore,
    private val regions: List<TileRegion>,
    private val descriptor: TilesetDescriptor,
    private val polygon: Polygon,
    private val index: Int,
    private val onDone: RoomResultHandler,
    private val region: TileRegion,
) : TileRegionBooleanCallback {
    override fun run(expected: Expected<TileRegionError, Boolean>) {
        val flag = expected.isValue && expected.value == true
        // An error counts as not containing, so a failure skips this region instead of ending the
        // search.
        if (!flag) {
            manager.checkRegionAt(tileStore, regions, descriptor, polygon, index + 1, onDone)
            return
        }
        val callback = RegionGeometryCallback(
            manager,
            polygon,
            onDone,
            tileStore,
            regions,
            descriptor,
            index
        )
        // The geometry callback gets the same index, so it can also continue with index + 1.
        tileStore.getTileRegionGeometry(region.id, callback)
    }
}
