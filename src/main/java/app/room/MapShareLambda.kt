/*
 * One callback class whose integer kind picks its behaviour on each call. Callers use it as byte
 * formatters, a camera reset, accessibility labels for buttons and a list key selector. Every
 * branch casts p1 to the type that branch needs, so a mismatched argument throws
 * ClassCastException.
 */
package app.room

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.solvator.app.ui.map.LocationShareService
import com.mapbox.geojson.Point
import app.map.compose.SettleAction
import app.map2.MapCameraState
import com.mapbox.maps.CameraOptions

/**
 * kinds 0 and 1 are identical Byte-to-hex formatters; kinds 4 to 9 set the semantics descriptions
 * of the screen's buttons, and any unlisted kind gives the member list's key.
 */
class MapShareLambda(val kind: Int) : functions.Function1 {
    /** The background publisher's position callback (kind 2, a no-op). */
    constructor() : this(2)

    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> run {
            // Byte 10 gives 0a, and a negative byte prints unsigned, so -1 gives ff.
            val value = p1 as Byte
            String.format("%02x", value)
        }
        1 -> run {
            val value = p1 as Byte
            String.format("%02x", value)
        }
        2 -> run {
            val items = p1 as List<*>
            val serviceStatus = LocationShareService.SHARE_PREFERENCES
            Unit
        }
        3 -> run {
            val cameraState = p1 as MapCameraState
            val builder = CameraOptions.Builder()
            // fromLngLat takes longitude first: 127.0 east and 37.55 north, at zoom 10.
            val build = builder.center(Point.fromLngLat(127.0, 37.55))
                .zoom(10.0)
                .build()
            // trySend does not suspend, so this can run from a plain callback. Its result is not
            // checked, so a refused send means the camera is not moved.
            cameraState.actionChannel.trySend(SettleAction(build))
            Unit
        }
        4 -> run {
            // Each of kinds 4 to 9 writes one fixed description onto the receiver and returns
            // Unit.
            val f = p1 as SemanticsPropertyReceiver
            f.contentDescription = "오프라인 지도 제안 닫기"
            Unit
        }
        5 -> run {
            val f = p1 as SemanticsPropertyReceiver
            f.contentDescription = "현재 위치 다시 확인"
            Unit
        }
        6 -> run {
            val f = p1 as SemanticsPropertyReceiver
            f.contentDescription = "GPX 가져오기 · 파일 선택"
            Unit
        }
        7 -> run {
            val f = p1 as SemanticsPropertyReceiver
            f.contentDescription = "서버 주소 설정"
            Unit
        }
        8 -> run {
            val f = p1 as SemanticsPropertyReceiver
            f.contentDescription = "공유방 만들기"
            Unit
        }
        9 -> run {
            val f = p1 as SemanticsPropertyReceiver
            f.contentDescription = "공유방 참여"
            Unit
        }
        else -> run {
            val model = p1 as RoomParticipant
            model.memberId
        }
    }
}
