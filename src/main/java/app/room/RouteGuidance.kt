/*
 * Bundles one route-matching result with its deviation, accuracy, distances, next turn and
 * remaining-time estimate.
 */
package app.room

data class RouteGuidance(
    val match: RouteMatch,
    val status: RouteDeviation,
    val accuracyMeters: Float,
    val correctedDistanceMeters: Double,
    val nextDirectionChange: DirectionChange?,
    val estimatedRemainingSeconds: Long?
)
