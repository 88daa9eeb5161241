/*
 * Checks whether the route's offline map is already stored. A first answer of true ends the check
 * at once. Otherwise a second callback lists the stored tile regions and hands them, with the
 * route's bounding box, to OfflineTileManager.checkRegionAt, which walks them from index 0 and
 * reports true or false to onResult.
 */
package app.room

import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionsCallback
import com.mapbox.common.TileStore
import com.mapbox.common.TilesetDescriptor

// Mode 0 handles the exact-region check, mode 1 the list of all stored regions.
class RegionCheckCallback private constructor(
    private val mode: Int,
    private val manager: OfflineTileManager,
    private val tileStore: TileStore,
    private val descriptor: TilesetDescriptor,
    private val route: GpxRoute,
    private val onResult: RoomResultHandler,
) {
    /**
     * Both constructors take the same values, and only the parameter order picks the mode:
     * onResult first gives mode 0.
     */
    constructor(
        onResult: RoomResultHandler,
        tileStore: TileStore,
        manager: OfflineTileManager,
        descriptor: TilesetDescriptor,
        route: GpxRoute,
    ) : this(
        0,
        manager,
        tileStore,
        descriptor,
        route,
        onResult
    )

    constructor(
        manager: OfflineTileManager,
        tileStore: TileStore,
        descriptor: TilesetDescriptor,
        route: GpxRoute,
        onResult: RoomResultHandler,
    ) : this(
        1,
        manager,
        tileStore,
        descriptor,
        route,
        onResult
    )

    @Suppress("UNCHECKED_CAST")
    fun run(expected: Expected<*, *>) {
        when (mode) {
            0 -> {
                if (expected.isValue && expected.value == true) {
                    onResult(true)
                    return
                }
                // This second-stage instance is built with the manager-first constructor, so it
                // runs in mode 1.
                val next = RegionCheckCallback(
                    manager,
                    tileStore,
                    descriptor,
                    route,
                    onResult
                )
                tileStore.getAllTileRegions(TileRegionsCallback { next.run(it) })
            }

            else -> {
                // A failed listing becomes an empty list, so checkRegionAt finds no region at
                // index 0 and reports false.
                val regions = (if (expected.isValue) expected.value as List<TileRegion>? else null) ?: emptyList()
                val polygon = GpxRoute.boundingBox(route)
                manager.checkRegionAt(
                    tileStore,
                    regions,
                    descriptor,
                    polygon,
                    0,
                    onResult
                )
            }
        }
    }
}
