package V1;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.room.JoinedState;
import app.room.RoomDialogsKt;
import app.room.ScreenContentLambda;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

/**
 * The build's merged holder: the joined-room sheet ({@code i}),
 * and kotlin's {@code coerceIn} ({@code y}).
 */
public final class a_2 {
    private a_2() {
    }

    /**
     * The joined room, full screen: busy is whether this device shares its location, confirm
     * toggles sharing, cancel leaves the room, dismiss closes the sheet.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void i(JoinedState joined, List items, boolean busy, Function0 confirm, Function0 cancel,
            Function0 dismiss, Composer composer, int changed) {
        composer.startRestartGroup(-2083271520);
        RoomDialogsKt.JoinedRoomSheet(joined, items, busy, confirm, cancel, dismiss, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ScreenContentLambda(joined, items, busy, confirm, cancel, dismiss, changed));
        }
    }

    public static int y(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
