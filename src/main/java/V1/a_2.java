package V1;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.material.icons.filled.SettingsKt;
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
 * The build's merged holder: the joined-room sheet ({@code i}), the info and server icons
 * ({@code E}, {@code H}) and kotlin's {@code coerceIn} ({@code y}).
 */
public final class a_2 {
    private static m0.f_2 info;
    private static m0.f_2 server;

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

    /** Icons.Filled.Info. */
    public static m0.f_2 E() {
        if (info == null) {
            info = new m0.f_2(InfoKt.getInfo(Icons.Filled.INSTANCE));
        }
        return info;
    }

    /** Icons.Filled.Settings (the server address). */
    public static m0.f_2 H() {
        if (server == null) {
            server = new m0.f_2(SettingsKt.getSettings(Icons.Filled.INSTANCE));
        }
        return server;
    }

    public static int y(int value, int minimum, int maximum) {
        return RangesKt.coerceIn(value, minimum, maximum);
    }
}
