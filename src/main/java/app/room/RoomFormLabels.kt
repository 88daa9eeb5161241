package app.room

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import runtime.ComposableBody

/** Labels of the create form's fields (PageComposables). */
object CreateRoomFieldLabels {
    /** "방에서 사용할 닉네임" */
    @JvmField
    val nickname: ComposableBody = PageComposables.lambda3

    /** "공유방의 다른 참여자에게 표시됩니다." */
    @JvmField
    val nicknameSupporting: ComposableBody = PageComposables.lambda4

    /** "함께 볼 GPX 링크 (선택)" */
    @JvmField
    val gpxLink: ComposableBody = PageComposables.lambda5

    /** The hint under the GPX link field. */
    @JvmField
    val gpxLinkSupporting: ComposableBody = PageComposables.lambda6
}

/** Labels of the join form's fields (RouteComposables). */
object JoinRoomFieldLabels {
    /** "방 코드" */
    @JvmField
    val roomCode: ComposableBody = RouteComposables.lambda3

    /** "닉네임" */
    @JvmField
    val nickname: ComposableBody = RouteComposables.lambda4

    /** The note that a nickname already in the room cannot be used. */
    @JvmField
    val nicknameSupporting: ComposableBody = RouteComposables.lambda5
}

/** Label of the server address field (MenuComposables): "서버 주소". */
object UrlFieldSingletons {
    @JvmField
    val label: ComposableBody = MenuComposables.lambda3
}

/** Content of the "현재 위치 다시 확인" button: a location icon. */
object RoomScreenSingletons {
    private val locationIcon: @Composable () -> Unit = { Icon(Icons.Filled.LocationOn, contentDescription = null) }

    @JvmField
    val buttonContent: ComposableBody = ComposableBody(-1360212480, locationIcon, false)
}

/**
 * Labels of the resume dialog's text button: with other members still in the saved room it offers
 * a new room, otherwise it keeps the saved one (DialogComposables).
 */
object MemberButtonSingletons {
    /** "새 방 만들기" */
    @JvmField
    val activeContent: ComposableBody = DialogComposables.lambda2

    /** "이전 방 계속 사용" */
    @JvmField
    val inactiveContent: ComposableBody = DialogComposables.lambda1
}
