/*
 * Draws a room on a Mapbox map in Compose. The shared route is a bordered yellow polyline, and
 * each member with a known position gets a red circle marker with a nickname label above it.
 * RoomMapLayer exposes this drawing to map screens. ActionLabel wraps an optional refresh icon and
 * a text into a ScopedBody for a card's action button.
 */
package app.room

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.MapboxMapComposable
import com.mapbox.maps.extension.compose.MapboxMapScope
import com.mapbox.maps.extension.compose.annotation.generated.CircleAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.PolylineAnnotation
import com.mapbox.maps.extension.compose.annotation.generated.rememberCircleAnnotationState
import com.mapbox.maps.extension.compose.annotation.generated.rememberPointAnnotationState
import com.mapbox.maps.extension.compose.annotation.generated.rememberPolylineAnnotationState
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor
import scope.MapScopeHelper

@Composable
@MapboxMapComposable
private fun MapboxMapScope.RoomMapContent(
    trackPoints: List<LatLng>,
    members: List<RoomParticipant>,
) {
    MapScopeHelper.call(null, null)
    // A route line needs at least two points.
    if (trackPoints.size >= 2) {
        // Point.fromLngLat takes longitude first, the reverse of LatLng's latitude, longitude
        // order.
        val points = trackPoints.map { Point.fromLngLat(it.longitude, it.latitude) }
        PolylineAnnotation(
            points = points,
            polylineAnnotationState = rememberPolylineAnnotationState {
                lineColor = Color(0xFFF6C445)
                lineBorderColor = Color(0xFF0B3D2E)
                lineBorderWidth = 2.0
                lineWidth = 6.0
            },
        )
    }
    // Members without a known position are not drawn.
    for (member in members) {
        // Each member's marker and label states are kept by its id, not by its place in the list.
        key(member.memberId) {
            val latitude = member.latitude
            val longitude = member.longitude
            // Copying the values to locals lets these null checks smart-cast them to non-null
            // doubles.
            if (latitude != null && longitude != null) {
                // Longitude comes first here as well, matching the route points.
                val point = Point.fromLngLat(longitude, latitude)
                CircleAnnotation(
                    point = point,
                    circleAnnotationState = rememberCircleAnnotationState {
                        circleRadius = 8.0
                        circleColor = Color(0xFFB3261E)
                        circleStrokeColor = Color.White
                        circleStrokeWidth = 2.0
                    },
                )
                // The nickname is a second annotation at the same point, drawn after the circle.
                PointAnnotation(
                    point = point,
                    pointAnnotationState = rememberPointAnnotationState {
                        textField = member.nickname
                        textSize = 12.0
                        textColor = Color.White
                        textHaloColor = Color(0xFF0B3D2E)
                        textHaloWidth = 1.5
                        // Anchoring at the bottom and shifting up 0.6 ems places the label above
                        // the circle instead of over it.
                        textAnchor = TextAnchor.BOTTOM
                        textOffset = listOf(0.0, -0.6)
                    },
                )
            }
        }
    }
    MapViewEffect { }
}

@Composable
private fun RowScope.ActionButtonContent(state: ActionState, label: String) {
    // Only the refresh state gets an 18dp icon and a 6dp gap before the label. Every other
    // ActionState shows the text alone.
    if (state is RefreshActionState) {
        Icon(Icons.Filled.Refresh, contentDescription = null, modifier = Modifier.size(18.dp))
        Spacer(Modifier.width(6.dp))
    }
    Text(label)
}

/** The room's map layer (route line and member markers) for the map screen. */
@Composable
@MapboxMapComposable
internal fun MapboxMapScope.RoomMapLayer(trackPoints: List<LatLng>, members: List<RoomParticipant>) =
    RoomMapContent(trackPoints, members)

/** The room card's action label ([ActionButtonContent]); [kind] is unused. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ActionLabel(kind: Int, state: ActionState, label: String): ScopedBody =
    ScopedBody(@Composable { scope: RowScope -> scope.ActionButtonContent(state, label) })
