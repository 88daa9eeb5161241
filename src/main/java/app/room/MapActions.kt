/*
 * Dispatches on kind to one of three jobs, each casting payload and value to different types. Kind
 * 0 centers a CameraOptions builder on the mean of a LatLng list. Kind 1 adds participant rows to
 * a LazyListScope. Every other kind republishes the location share service's last known location,
 * if it has one. Every branch returns Unit.
 */
package app.room

import androidx.compose.foundation.lazy.LazyListScope
import app.map.LazyItemKeyFactory
import com.solvator.app.ui.map.LocationShareService
import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions

class MapActions(val kind: Int, val payload: Any?) : (Any?) -> Any {
    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val builder = value as CameraOptions.Builder
                val points = payload as List<LatLng>
                // Longitude comes first. For example, points at lat 10, lng 20 and lat 30, lng 40
                // give center lng 30, lat 20. An empty list averages to NaN.
                val center = Point.fromLngLat(
                    points.map { it.longitude }.average(),
                    points.map { it.latitude }.average()
                )
                builder.center(center)
                return Unit
            }
            1 -> {
                val lazyList = value as LazyListScope
                val items = payload as List<RoomParticipant>
                val keyFactory = LazyItemKeyFactory(
                    18,
                    MapShareLambda(10),
                    items
                )
                val contentType = ListItemAccessor(items, 0)
                val itemContent = ListItemContent(0, items)
                lazyList.items(items.size, keyFactory, contentType) { index ->
                    itemContent(this, index)
                }
                return Unit
            }
            else -> {
                val locationShareService = payload as LocationShareService
                val location = locationShareService.lastLocation
                if (location != null) {
                    locationShareService.publishLocation(location)
                }
                return Unit
            }
        }
    }
}
