/*
 * Tests whether one stored region's geometry covers the route's bounding box. A covering region
 * reports true, and any failure or miss continues the walk with the next region, which ends in
 * false once the list runs out.
 */
package app.room

import com.mapbox.bindgen.Expected
import com.mapbox.common.TileRegion
import com.mapbox.common.TileRegionError
import com.mapbox.common.TileRegionGeometryCallback
import com.mapbox.common.TileStore
import com.mapbox.common.TilesetDescriptor
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Polygon

class RegionGeometryCallback(
    private val manager: OfflineTileManager,
    private val polygon: Polygon,
    private val onDone: RoomResultHandler,
    private val tileStore: TileStore,
    private val regions: List<TileRegion>,
    private val descriptor: TilesetDescriptor,
    private val index: Int,
) : TileRegionGeometryCallback {
    override fun run(expected: Expected<TileRegionError, Geometry>) {
        // Only a Polygon with a non-empty outer ring passes, which also keeps minOf and maxOf
        // below from seeing an empty list.
        val success = expected.isValue && (expected.value as? Geometry)
            ?.let { it as? Polygon }
            ?.coordinates()
            ?.firstOrNull()
            ?.takeIf { it.isNotEmpty() } != null

        if (!success) {
            manager.checkRegionAt(tileStore, regions, descriptor, polygon, index + 1, onDone)
            return
        }

        val regionPoint = (expected.value as Geometry).let { it as? Polygon }
            ?.coordinates()?.firstOrNull()
            ?: emptyList()

        // The region is reduced to its own bounding box, e.g. a ring spanning longitude 10 to 11
        // and latitude 47 to 48.
        val minLon = regionPoint.minOf { it.longitude() }
        val maxLon = regionPoint.maxOf { it.longitude() }
        val minLat = regionPoint.minOf { it.latitude() }
        val maxLat = regionPoint.maxOf { it.latitude() }

        // The stored region covers the route when every route point lies in its bounds.
        val allInside = polygon.coordinates().firstOrNull().orEmpty()
            .all { it.longitude() in minLon..maxLon && it.latitude() in minLat..maxLat }

        // In that example a route point at 10.5, 47.2 is inside, while one at longitude 11.2 sends
        // the check on to the next region.
        if (allInside) {
            onDone(true)
        } else {
            manager.checkRegionAt(tileStore, regions, descriptor, polygon, index + 1, onDone)
        }
    }
}
