/*
 * Projects one route segment into meters, keeping the start point, the x and y offsets to the end
 * and the straight-line length.
 */
package app.room

import kotlin.math.sqrt

internal class RouteSegment(
    geometry: RouteGeometry,
    val index: Int,
    start: LatLng,
    end: LatLng
) {
    val startPoint: MeterPoint = geometry.toPoint(start)
    val deltaX: Double
    val deltaY: Double
    val length: Double

    init {
        val endPoint = geometry.toPoint(end)
        deltaX = endPoint.xMeters - startPoint.xMeters
        deltaY = endPoint.yMeters - startPoint.yMeters
        // For example, deltas of 3 and 4 give a length of 5.
        length = sqrt(deltaX * deltaX + deltaY * deltaY)
    }
}
