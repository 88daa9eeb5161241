/*
 * Supplies fixed pieces of the room-sharing screens as composable bodies. Each instance holds only
 * an index, and invoke switches on it to emit one section header, text label, message or icon with
 * hard-coded Korean text. The instances are created once in the static block and shared, and
 * SharingComposables wraps several of them in ComposableBody objects. invoke needs a live
 * Composer, so it runs only during composition. Two arms build vector icons lazily and store them
 * in RoomIcons fields, so the first composition that reaches either arm pays the build cost.
 */
package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.UiTextsKt;
import graphics.Colors;
import graphics.ImageVectorBuilder;
import graphics.SolidColorBrush;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import material.IconComposable;
import material.TextComposable;
import material.ThemeLocals;
import modifier.SizeModifiers;

public final class RoomFixedContent implements Function2 {
    public static final RoomFixedContent CREATE_ROOM;
    public static final RoomFixedContent NICKNAME_PROMPT;
    public static final RoomFixedContent ROOM_SHARED_NOTICE;
    public static final RoomFixedContent GPX_LINK_LABEL;
    public static final RoomFixedContent GPX_PASTE_HINT;
    public static final RoomFixedContent JOIN_ROOM;
    public static final RoomFixedContent ROOM_CODE_FIELD;
    public static final RoomFixedContent NICKNAME_INPUT;
    public static final RoomFixedContent NICKNAME_TAKEN;
    public static final RoomFixedContent ROOM_ICON;
    public static final RoomFixedContent ROOM_CREATED;
    public static final RoomFixedContent CLOSE_ICON;
    public static final RoomFixedContent GPX_LABEL;
    public static final RoomFixedContent SERVER_ICON;
    public static final RoomFixedContent CREATE_ROOM_ICON;
    public static final RoomFixedContent JOIN_ROOM_ICON;
    public static final RoomFixedContent ROUTE_APPLIED;
    public static final RoomFixedContent GPX_OVERRIDE_CONFIRM;
    public static final RoomFixedContent CONTINUE_PROMPT;
    public static final RoomFixedContent SERVER_HEADER;
    public static final RoomFixedContent SERVER_ADDRESS;
    /**
     * Chooses the arm in invoke. Values 0 through 19 each have their own case. 20 and any other
     * int, negative or large, fall to the default arm and render the server address label, so
     * SERVER_ADDRESS relies on that fallthrough.
     */
    public final int index;

    /**
     * No range check is done here. An index with no matching case still produces output through
     * the default arm rather than failing.
     */
    public RoomFixedContent(int i) {
        this.index = i;
    }

    static {
        // Each index must match the case that draws that constant's content. Swapping two numbers,
        // say ROOM_ICON to 10 and ROOM_CREATED to 9, would silently swap an icon with a section
        // header, because nothing checks the mapping at run time.
        CREATE_ROOM = new RoomFixedContent(0);
        NICKNAME_PROMPT = new RoomFixedContent(1);
        ROOM_SHARED_NOTICE = new RoomFixedContent(2);
        GPX_LINK_LABEL = new RoomFixedContent(3);
        GPX_PASTE_HINT = new RoomFixedContent(4);
        JOIN_ROOM = new RoomFixedContent(5);
        ROOM_CODE_FIELD = new RoomFixedContent(6);
        NICKNAME_INPUT = new RoomFixedContent(7);
        NICKNAME_TAKEN = new RoomFixedContent(8);
        ROOM_ICON = new RoomFixedContent(9);
        ROOM_CREATED = new RoomFixedContent(10);
        CLOSE_ICON = new RoomFixedContent(11);
        GPX_LABEL = new RoomFixedContent(12);
        SERVER_ICON = new RoomFixedContent(13);
        CREATE_ROOM_ICON = new RoomFixedContent(14);
        JOIN_ROOM_ICON = new RoomFixedContent(15);
        ROUTE_APPLIED = new RoomFixedContent(16);
        GPX_OVERRIDE_CONFIRM = new RoomFixedContent(17);
        CONTINUE_PROMPT = new RoomFixedContent(18);
        SERVER_HEADER = new RoomFixedContent(19);
        SERVER_ADDRESS = new RoomFixedContent(20);
    }

    /**
     * Both arguments are cast without checks. The first must be a Composer and the second a Number,
     * or a ClassCastException is thrown. Every arm returns Unit.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // One Unit is returned on every path, whether an arm emitted content or only skipped, so
        // the result tells the caller nothing about what happened.
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Only the low two bits of changed matter. When they equal 2 and composer.getSkipping()
                // returns true, the arm calls composer.skipToGroupEnd() and emits nothing. Any other value,
                // such as changed 0 or 3, always emits. Every arm repeats this test.
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // The create-room icon getter is called again on each composition that is not
                    // skipped. Arm 14 draws the same icon on its own.
                    UiTextsKt.SectionHeader(RoomIcons.createRoom(), "공유방 만들기", "방 코드로 함께 산행할 사람을 초대해요", composer, 432);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Arms 1, 2, 3, 4, 6, 7, 8 and the default share this exact call, with the
                    // same placeholder arguments and the trailing ints 6, 0 and 131070, and only
                    // the string differs. Copy this shape when adding a plain label, and compare
                    // it with arm 12 before adding any styling.
                    TextComposable.text("방에서 사용할 닉네임", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Notice text saying the nickname is shown to other participants. It is plain
                    // text and is not tied to any nickname value.
                    TextComposable.text("공유방의 다른 참여자에게 표시됩니다.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Label marking the GPX link as optional. It uses the same plain text call as
                    // the hint in arm 4.
                    TextComposable.text("함께 볼 GPX 링크 (선택)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // The hint says an empty link creates a room without a route. This arm only
                    // shows that text and never reads or checks the link, so changing how an empty
                    // link is treated means updating this string too.
                    TextComposable.text("GPX 파일을 직접 내려받을 수 있는 링크를 넣으세요. 비워두면 경로 없이 방을 만들어요.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // The join-room header reuses the icon that arm 15 draws alone. It passes the
                    // same trailing 432 as every SectionHeader call in this class.
                    UiTextsKt.SectionHeader(RoomIcons.joinRoom(), "공유방 참여", "방 코드와 닉네임으로 산행 그룹에 들어가요", composer, 432);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Label only. This arm emits no input widget.
                    TextComposable.text("방 코드", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Short nickname label, separate from the longer nickname prompt at index 1.
                    TextComposable.text("닉네임", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Error text for a nickname that is already in use. No duplicate check runs
                    // here, and the arm renders the message whenever it is composed.
                    TextComposable.text("이미 참여 중인 사람과 같은 닉네임은 사용할 수 없어요.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Arms 9, 13, 14 and 15 share this call shape and change only the RoomIcons
                    // getter, with a null second argument and the trailing ints 48 and 12. Unlike
                    // the close icon, they pass no size modifier.
                    IconComposable.icon(RoomIcons.room(), null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Uses the done icon, which arm 18 also puts in its header, so both headers
                    // show the same glyph.
                    UiTextsKt.SectionHeader(RoomIcons.done(), "공유방을 만들었어요", "방 코드를 함께 산행할 사람에게 보내 주세요", composer, 432);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // The close vector is built on first use and stored in RoomIcons.close. Any later
                    // call that finds it non-null reuses it unchanged.
                    ImageVector closeIcon = RoomIcons.close;
                    if (closeIcon == null) {
                        // The builder's default size and viewport are both 24 by 24, so the path
                        // coordinates below lie in a 24-unit square.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int pathFillType = VectorKt.getDefaultFillType();
                        SolidColorBrush fill = new SolidColorBrush(Colors.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The outline traces an X. It starts at (19, 6.41), steps in to the centre
                        // notch (12, 10.59), visits the four arms in turn and closes at (13.41,
                        // 12). The 1.41 offsets from the corners and the centre set how thick each
                        // diagonal bar is.
                        pathBuilder.moveTo(19.0f, 6.41f);
                        pathBuilder.lineTo(17.59f, 5.0f);
                        pathBuilder.lineTo(12.0f, 10.59f);
                        pathBuilder.lineTo(6.41f, 5.0f);
                        pathBuilder.lineTo(5.0f, 6.41f);
                        pathBuilder.lineTo(10.59f, 12.0f);
                        pathBuilder.lineTo(5.0f, 17.59f);
                        pathBuilder.lineTo(6.41f, 19.0f);
                        pathBuilder.lineTo(12.0f, 13.41f);
                        pathBuilder.lineTo(17.59f, 19.0f);
                        pathBuilder.lineTo(19.0f, 17.59f);
                        pathBuilder.lineTo(13.41f, 12.0f);
                        pathBuilder.close();
                        // The nodes are read after close(), so the stored outline is closed. The
                        // path is filled with solid Colors.BLACK.
                        ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), fill);
                        closeIcon = builder.build();
                        RoomIcons.close = closeIcon;
                    }
                    // The cached vector is drawn at size 18 through SizeModifiers.size, so it is
                    // scaled from its 24-unit viewport. The trailing ints 432 and 8 differ from
                    // those of the unsized icon arms and must change along with the modifier
                    // argument.
                    IconComposable.icon(closeIcon, SizeModifiers.size(Modifier.Companion, 18), 0L, composer, 432, 8);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    // Unlike the other text arms, this one passes FontWeight.Bold and a style read from
                    // composer.consume(ThemeLocals.TYPOGRAPHY). Its trailing ints differ as well, so change them
                    // together with the arguments.
                    TextStyle style = composer.consume(ThemeLocals.TYPOGRAPHY).labelSmall;
                    // labelSmall is read on each composition that is not skipped, so a changed
                    // typography local takes effect on the next recomposition.
                    TextComposable.text("GPX", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196614, 0, 65502);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Server icon. Arm 19 puts the same getter result into its header.
                    IconComposable.icon(RoomIcons.server(), null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    IconComposable.icon(RoomIcons.createRoom(), null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Standalone join-room icon. Arm 5 uses the same getter for its header.
                    IconComposable.icon(RoomIcons.joinRoom(), null, 0L, composer, 48, 12);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Same build-once pattern as the close icon, cached in RoomIcons.route. A cached
                    // value is always reused as is.
                    ImageVector routeIcon = RoomIcons.route;
                    if (routeIcon == null) {
                        // Same 24 by 24 setup as the close icon. Only the name and the path
                        // differ.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Route", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int pathFillType = VectorKt.getDefaultFillType();
                        SolidColorBrush fill = new SolidColorBrush(Colors.BLACK);
                        PathBuilder pathBuilder = new PathBuilder();
                        // The path outlines a winding band with rings of radius 3 around (6, 6)
                        // and (18, 18). From (19, 15.18) it rises to a cap at (15, 3), drops to
                        // (11, 17) and rounds a bottom cap to (7, 17). It then goes up to the left
                        // ring, runs back along the other edge through (9, 21) and (15, 5),
                        // reaches the right ring and closes.
                        pathBuilder.moveTo(19.0f, 15.18f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.curveToRelative(0.0f, -2.21f, -1.79f, -4.0f, -4.0f, -4.0f);
                        pathBuilder.reflectiveCurveToRelative(-4.0f, 1.79f, -4.0f, 4.0f);
                        pathBuilder.verticalLineToRelative(10.0f);
                        pathBuilder.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder.reflectiveCurveToRelative(-2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder.verticalLineTo(8.82f);
                        pathBuilder.curveTo(8.16f, 8.4f, 9.0f, 7.3f, 9.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
                        pathBuilder.reflectiveCurveTo(3.0f, 4.34f, 3.0f, 6.0f);
                        pathBuilder.curveToRelative(0.0f, 1.3f, 0.84f, 2.4f, 2.0f, 2.82f);
                        pathBuilder.verticalLineTo(17.0f);
                        pathBuilder.curveToRelative(0.0f, 2.21f, 1.79f, 4.0f, 4.0f, 4.0f);
                        pathBuilder.reflectiveCurveToRelative(4.0f, -1.79f, 4.0f, -4.0f);
                        pathBuilder.verticalLineTo(7.0f);
                        pathBuilder.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder.reflectiveCurveToRelative(2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder.verticalLineToRelative(8.18f);
                        pathBuilder.curveToRelative(-1.16f, 0.41f, -2.0f, 1.51f, -2.0f, 2.82f);
                        pathBuilder.curveToRelative(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
                        pathBuilder.reflectiveCurveToRelative(3.0f, -1.34f, 3.0f, -3.0f);
                        pathBuilder.curveTo(21.0f, 16.7f, 20.16f, 15.6f, 19.0f, 15.18f);
                        pathBuilder.close();
                        ImageVectorBuilder.addPath(builder, pathBuilder.getNodes(), fill);
                        routeIcon = builder.build();
                        RoomIcons.route = routeIcon;
                    }
                    // Here the icon goes into a section header rather than IconComposable, so this
                    // arm applies no size modifier.
                    UiTextsKt.SectionHeader(routeIcon, "공유 경로가 적용되어 있어요", "이 기기에서만 다른 GPX를 볼 수 있어요", composer, 432);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // The only MessageText call in this class. The arm emits the confirmation
                    // question alone, with no buttons.
                    UiTextsKt.MessageText("이 파일을 사용하면 이 기기에서만 공유방 경로와 다른 GPX를 보게 됩니다. 계속할까요?", null, null, composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Header offering to resume a saved session. It reuses the done icon shown
                    // after a room is created in arm 10.
                    UiTextsKt.SectionHeader(RoomIcons.done(), "이전 산행을 이어갈까요?", "저장된 공유방 세션을 확인했어요", composer, 432);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    // Shares its icon with arm 13 and uses the same trailing 432 as the other
                    // headers.
                    UiTextsKt.SectionHeader(RoomIcons.server(), "FollowMe 서버 주소", "공유방과 위치 동기화에 사용할 연결을 확인해요", composer, 432);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
            // The default arm catches every index outside 0 to 19, not only the 20 given to
            // SERVER_ADDRESS, so a mistyped index shows this label instead of throwing.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                int flags = changed & 3;
                if (flags != 2 || !composer.getSkipping()) {
                    TextComposable.text("서버 주소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            }
        }
        return unit;
    }
}
