/*
 * Centers the camera on the mean of the given points: MapActions kind 0 fills a CameraOptions
 * builder, and the built options go to the camera state's action channel as a SettleAction.
 */
package app.room

import app.map.compose.SettleAction
import app.map2.MapCameraState
import com.mapbox.maps.CameraOptions
import kotlinx.coroutines.CoroutineScope

/**
 * 위치가 두 개 이상이면 그 평균 지점을 중심으로 한 카메라 옵션을 보낸다.
 */
class CenterCameraCoroutine(
    val points: List<LatLng>,
    val cameraState: MapCameraState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // With zero or one point nothing is sent, so the camera stays where it is.
        if (points.size >= 2) {
            val actions = MapActions(0, points)
            val builder = CameraOptions.Builder()
            actions(builder)
            val options = builder.build()
            // trySend does not suspend; if the channel cannot take the action right now, it is
            // dropped without an error.
            this.cameraState.actionChannel.trySend(SettleAction(options))
        }
    }
}
