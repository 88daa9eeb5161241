package U3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.room.RoomDialogsKt;
import app.room.RouteActionFunction;
import app.room.RouteSource;
import app.room.SavedRoomSession;
import kotlin.jvm.functions.Function2;

/**
 * The build's merged holder: the join dialog ({@code e}).
 */
public final class b_2 {
    private b_2() {
    }

    /** The join dialog for the room state; the saved session fills in its nickname; onSubmit(code, nickname). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void e(RouteSource roomState, SavedRoomSession saved, functions.Function0 onDismiss, functions.Function2 onSubmit,
            Composer composer, int changed) {
        composer.startRestartGroup(-1365802125);
        RoomDialogsKt.JoinRoomDialog(roomState, saved, onDismiss, onSubmit, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new RouteActionFunction(roomState, saved, onDismiss, onSubmit, changed));
        }
    }
}
