package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.room.RoomDialogsKt;
import app.room.RoomResumeResponse;
import app.room.ScreenContentLambda2;
import kotlin.jvm.functions.Function2;
import runtime.WrappedComposer;

/** The resume prompt under the build's name (RoomDialogsKt.ResumeDialog). */
public final class Checks {
    private Checks() {
    }

    /**
     * The prompt for a saved room: onDismiss closes it, onResume / onKeep rejoin the saved room
     * (main and text button), onDiscard leaves it and starts over.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void resumeScreen(RoomResumeResponse state, functions.Function0 onDismiss, functions.Function0 onResume,
            functions.Function0 onKeep, functions.Function0 onDiscard, Composer composer0, int changed) {
        Composer composer = WrappedComposer.of(composer0);
        composer.startRestartGroup(1559398262);
        RoomDialogsKt.ResumeDialog(state, onDismiss, onResume, onKeep, onDiscard, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ScreenContentLambda2(state, onDismiss, onResume, onKeep, onDiscard, changed));
        }
    }
}
