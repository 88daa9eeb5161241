/*
 * Supplies composable content for buttons and map ornaments from one class keyed by an integer
 * variant. The companion holds one shared instance per variant. The RowScope overload picks a
 * button label by variant. The compass and scale-bar overloads never read the variant and place
 * those ornaments 56 dp below the top, on opposite corners.
 */
package app.room

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope

class ComposeButtonContent(val variant: Int) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Variants 0, 1 and 10 all show the same cancel label. Variants 2, 3 and 15, and any value
        // not listed, reach the else branch and show the save label.
        when (variant) {
            0 -> { Text("취소") }
            1 -> { Text("취소") }
            4 -> { Text("공유") }
            5 -> { Text("코드 복사") }
            6 -> { Text("지도 다운로드") }
            7 -> { Text("다운로드 취소") }
            8 -> { Text("다시 시도") }
            9 -> { Text("이 기기에서 사용") }
            10 -> { Text("취소") }
            11 -> { Text("방 나가기") }
            12 -> { Text("닫기") }
            13 -> { Text("새 방 만들기") }
            14 -> { Text("이전 방 계속 사용") }
            else -> { Text("저장") }
        }
    }

    @Composable
    operator fun invoke(scope: MapCompassScope) {
        // End alignment with a 16 dp end inset puts the compass at the top-right, while the scale
        // bar uses the top-left with a start inset.
        scope.Compass(
            modifier = Modifier.padding(top = 56.dp, end = 16.dp),
            alignment = Alignment.TopEnd
        )
    }

    @Composable
    operator fun invoke(scope: MapScaleBarScope) {
        scope.ScaleBar(
            modifier = Modifier.padding(start = 16.dp, top = 56.dp),
            alignment = Alignment.TopStart
        )
    }

    /**
     * The number passed to each instance is the value the RowScope when branch checks.
     * CompassContent and ScaleBarContent carry 2 and 3, which have no label branch of their own;
     * the ornament overloads ignore these values.
     */
    companion object {
        @JvmField val CancelTextButtonContent = ComposeButtonContent(0)
        @JvmField val SecondCancelTextButtonContent = ComposeButtonContent(1)
        @JvmField val CompassContent = ComposeButtonContent(2)
        @JvmField val ScaleBarContent = ComposeButtonContent(3)
        @JvmField val ShareButtonContent = ComposeButtonContent(4)
        @JvmField val CopyCodeTextButtonContent = ComposeButtonContent(5)
        @JvmField val DownloadMapButtonContent = ComposeButtonContent(6)
        @JvmField val CancelDownloadButtonContent = ComposeButtonContent(7)
        @JvmField val RetryButtonContent = ComposeButtonContent(8)
        @JvmField val UseOnThisDeviceButtonContent = ComposeButtonContent(9)
        @JvmField val LeaveRoomCancelTextButtonContent = ComposeButtonContent(10)
        @JvmField val LeaveRoomButtonContent = ComposeButtonContent(11)
        @JvmField val CloseTextButtonContent = ComposeButtonContent(12)
        @JvmField val CreateRoomTextButtonContent = ComposeButtonContent(13)
        @JvmField val KeepPreviousRoomTextButtonContent = ComposeButtonContent(14)
        @JvmField val SaveButtonContent = ComposeButtonContent(15)
    }
}
