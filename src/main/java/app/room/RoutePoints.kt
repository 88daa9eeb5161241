package app.room

import android.location.Location
import kotlin.math.hypot
import kotlin.math.max

/** A position in degrees: a GPX track point, a member's position or a camera point. */
data class LatLng(
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
)

/**
 * Route guidance: matches a fix to the nearest point of the route and derives the deviation, the
 * next turn and the time left.
 */
object RouteMatcher {
    /** Fixes less accurate than this (metres) are not judged on or off the route. */
    const val LOW_ACCURACY_METERS = 50.0

    /** Farther from the route than this (metres, after taking the fix's accuracy off) is off route. */
    const val OFF_ROUTE_METERS = 30.0

    /** Pace used for the time left when the fix carries no usable speed: 4 km/h. */
    const val WALKING_SPEED_MPS = 4.0 / 3.6

    /** Guidance for [location] on the route of [geometry]. */
    @Suppress("UNCHECKED_CAST")
    fun guidance(geometry: RouteGeometry, location: Location): RouteGuidance {
        val fix = geometry.toPoint(LatLng(location.latitude, location.longitude))
        val segments = geometry.segments as List<RouteSegment>
        var nearest = SegmentProjection(0, Double.MAX_VALUE, 0.0)
        var along = 0.0
        for (segment in segments) {
            val lengthSquared = segment.deltaX * segment.deltaX + segment.deltaY * segment.deltaY
            // Position of the fix's foot point on the segment, from 0 (start) to 1 (end).
            val t = if (lengthSquared == 0.0) {
                0.0
            } else {
                (((fix.xMeters - segment.startPoint.xMeters) * segment.deltaX +
                    (fix.yMeters - segment.startPoint.yMeters) * segment.deltaY) / lengthSquared).coerceIn(0.0, 1.0)
            }
            val distance = hypot(
                fix.xMeters - (segment.startPoint.xMeters + t * segment.deltaX),
                fix.yMeters - (segment.startPoint.yMeters + t * segment.deltaY),
            )
            // A tie keeps the earlier segment: a fix on a bend stays before it, and a fix on a
            // stretch walked out and back belongs to the way out.
            if (distance < nearest.distanceMeters) {
                nearest = SegmentProjection(segment.index, distance, along + t * segment.length)
            }
            along += segment.length
        }
        val total = along
        val remaining = max(0.0, total - nearest.distanceAlongMeters)
        val match = RouteMatch(
            nearest.segmentIndex,
            nearest.distanceMeters,
            nearest.distanceAlongMeters,
            if (total > 0.0) (nearest.distanceAlongMeters / total).toFloat() else 1f,
            remaining,
        )
        val accuracy = location.accuracy
        val corrected = max(0.0, nearest.distanceMeters - accuracy)
        val status = when {
            !location.hasAccuracy() || accuracy > LOW_ACCURACY_METERS -> RouteDeviation.LOW_ACCURACY
            corrected > OFF_ROUTE_METERS -> RouteDeviation.OFF_ROUTE
            else -> RouteDeviation.ON_ROUTE
        }
        val speed = if (location.hasSpeed() && location.speed > 0.3f) location.speed.toDouble() else WALKING_SPEED_MPS
        val eta = if (status == RouteDeviation.OFF_ROUTE) null else (remaining / speed).toLong()
        return RouteGuidance(match, status, accuracy, corrected, geometry.findTurn(match), eta)
    }
}
