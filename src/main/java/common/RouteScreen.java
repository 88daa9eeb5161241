package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.room.ActionLambda;
import app.room.RoomDialogsKt;
import app.room.RouteSource;
import kotlin.jvm.functions.Function2;
import runtime.WrappedComposer;

/** The create-room dialog under the build's name (RoomDialogsKt.CreateRoomDialog). */
public final class RouteScreen {
    private RouteScreen() {
    }

    /** The create dialog for the room state, closed by onDismiss; createRoom(nickname, GPX link, hours). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void content(RouteSource roomState, functions.Function0 onDismiss, functions.ComposeFunction3 createRoom,
            Composer composer0, int changed) {
        Composer composer = WrappedComposer.of(composer0);
        composer.startRestartGroup(-1021744853);
        RoomDialogsKt.CreateRoomDialog(roomState, onDismiss, createRoom, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ActionLambda(roomState, onDismiss, createRoom, changed, 0));
        }
    }
}
