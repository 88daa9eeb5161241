package app.room

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.mapbox.maps.extension.compose.ornaments.compass.MapCompassScope
import com.mapbox.maps.extension.compose.ornaments.scalebar.MapScaleBarScope

/**
 * The screen's fixed content blocks that the holder classes (MapOrnamentComposables, ResumeDialogComposables,
 * ServerDialogComposables, CreateDialogComposables, JoinDialogComposables, SharingComposables) wrap: the sixteen
 * [ComposeButtonContent] instances, as bodies of the slots they fill.
 */
object SharedRoomContent {
    /** The map's compass, top end. */
    @JvmField
    val COMPASS: ScopedBody =
        ScopedBody(@Composable { scope: MapCompassScope -> ComposeButtonContent.CompassContent(scope) })

    /** The map's scale bar, top start. */
    @JvmField
    val SCALE_BAR: ScopedBody =
        ScopedBody(@Composable { scope: MapScaleBarScope -> ComposeButtonContent.ScaleBarContent(scope) })

    /** "취소" of the create dialog. */
    @JvmField
    val CREATE_CANCEL: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.CancelTextButtonContent(scope) })

    /** "취소" of the join dialog. */
    @JvmField
    val JOIN_CANCEL: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.SecondCancelTextButtonContent(scope) })

    /** "저장" of the server dialog. */
    @JvmField
    val SAVE: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.SaveButtonContent(scope) })

    /** "이전 방 계속 사용" of the resume dialog. */
    @JvmField
    val KEEP_PREVIOUS_ROOM: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.KeepPreviousRoomTextButtonContent(scope) })

    /** "새 방 만들기" of the resume dialog. */
    @JvmField
    val CREATE_NEW_ROOM: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.CreateRoomTextButtonContent(scope) })

    /** "이 기기에서 사용" of the GPX override dialog. */
    @JvmField
    val USE_ON_THIS_DEVICE: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.UseOnThisDeviceButtonContent(scope) })

    /** "취소" of the GPX override and leave dialogs. */
    @JvmField
    val CANCEL: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.LeaveRoomCancelTextButtonContent(scope) })

    /** "방 나가기" of the leave dialog and the roster. */
    @JvmField
    val LEAVE_ROOM: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.LeaveRoomButtonContent(scope) })

    /** "다시 시도" of the offline map section. */
    @JvmField
    val RETRY: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.RetryButtonContent(scope) })

    /** "지도 다운로드" of the offline map section. */
    @JvmField
    val DOWNLOAD_MAP: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.DownloadMapButtonContent(scope) })

    /** "다운로드 취소" of the offline map section. */
    @JvmField
    val CANCEL_DOWNLOAD: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.CancelDownloadButtonContent(scope) })

    /** "코드 복사" of the created-room dialog. */
    @JvmField
    val COPY_CODE: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.CopyCodeTextButtonContent(scope) })

    /** "공유" of the created-room dialog. */
    @JvmField
    val SHARE: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.ShareButtonContent(scope) })

    /** "닫기" of the created-room dialog and the joined-room sheet. */
    @JvmField
    val CLOSE: ScopedBody =
        ScopedBody(@Composable { scope: RowScope -> ComposeButtonContent.CloseTextButtonContent(scope) })
}

/**
 * A composable block with a scope (a button's row, a map ornament's scope) as a plain body of
 * arity 3 (scope, composer, changed), so the composable-lambda factories (ComposableBody,
 * ComposableBodies.remember) can hand it on; [content] is the composable lambda it runs. The
 * factory's bits for its own lambda (slot 1) are cleared, so that [content] compares itself with
 * the lambda it ran last time and a new one (new captured values) does not skip.
 */
class ScopedBody(private val content: Any) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        (content as ComposableLambda).invoke(p1, p2 as Composer, (p3 as Number).toInt() and 0b111_0000.inv())
}
