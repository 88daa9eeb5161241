/*
 * Holds a named route of at least two points and derives two things from them: the total length,
 * by summing haversine great-circle distances between consecutive points, and a rectangle around
 * all points padded by about 2 km on each side, returned as a closed map polygon.
 */
package app.room

import com.mapbox.geojson.Point
import com.mapbox.geojson.Polygon
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

data class GpxRoute(
    val name: String,
    @JvmField val points: ArrayList<LatLng>
) {
    init {
        require(points.size >= 2) { "A GPX route needs at least two points." }
    }

    /**
     * Computed once when the object is built, from the points held at that moment.
     */
    val lengthMeters: Double = points.zipWithNext().sumOf { (start, end) ->
        val latitudeDelta = Math.toRadians(end.latitude - start.latitude)
        val longitudeDelta = Math.toRadians(end.longitude - start.longitude)
        val a = sin(latitudeDelta / 2) * sin(latitudeDelta / 2) +
            cos(Math.toRadians(start.latitude)) *
            cos(Math.toRadians(end.latitude)) *
            sin(longitudeDelta / 2) * sin(longitudeDelta / 2)
        // Uses an Earth radius of 6,371,000 m: two points one degree of latitude apart on the same
        // meridian give about 111,195 m.
        6_371_000.0 * 2 * atan2(sqrt(a), sqrt(1 - a))
    }

    companion object {
        @JvmStatic
        fun boundingBox(route: GpxRoute): Polygon {
            val minLat = route.points.minOf { it.latitude }
            val maxLat = route.points.maxOf { it.latitude }
            val minLng = route.points.minOf { it.longitude }
            val maxLng = route.points.maxOf { it.longitude }
            // A degree of longitude shrinks with the cosine of latitude, so 2 km at a mid latitude
            // of 60° is 2000 / 55,660 ≈ 0.036°; the 0.01 floor keeps the division finite near the
            // poles.
            val meterPerDegreeLongitude =
                (111_320.0 * cos(Math.toRadians((minLat + maxLat) / 2))).coerceAtLeast(0.01)
            // 2 km margin around the route's extent
            val horizontalPadding = 2_000.0 / meterPerDegreeLongitude
            val verticalPadding = 2_000.0 / 111_320.0
            // The ring repeats its first corner at the end so the polygon is closed.
            val ring = listOf(
                Point.fromLngLat(minLng - horizontalPadding, minLat - verticalPadding),
                Point.fromLngLat(maxLng + horizontalPadding, minLat - verticalPadding),
                Point.fromLngLat(maxLng + horizontalPadding, maxLat + verticalPadding),
                Point.fromLngLat(minLng - horizontalPadding, maxLat + verticalPadding),
                Point.fromLngLat(minLng - horizontalPadding, minLat - verticalPadding)
            )
            return Polygon.fromLngLats(listOf(ring))
        }
    }
}
