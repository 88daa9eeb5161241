package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.WrappedComposer;

/**
 * The room dialogs' entries (RoomDialogsKt). Each opens a restart group on the caller's composer,
 * draws the dialog and registers the first-commit restart lambda that calls the entry again
 * (ThreeArgumentRenderer, RoomScreenPartRenderer, ResumeDialogRenderer, JoinedRoomSheetRenderer). Java, so that
 * Kotlin bodies can call it with their composer too.
 */
public final class RoomDialogEntries {
    private RoomDialogEntries() {
    }

    /** The create dialog for the room state, closed by onDismiss; createRoom(nickname, GPX link, hours). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void createRoomDialog(RoomSessionState roomState, functions.Function0 onDismiss,
            functions.ComposeFunction3 createRoom, Composer composer0, int changed) {
        Composer composer = WrappedComposer.of(composer0);
        composer.startRestartGroup(-1021744853);
        RoomDialogsKt.CreateRoomDialog(roomState, onDismiss, createRoom, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ThreeArgumentRenderer(roomState, onDismiss, createRoom, changed, 0));
        }
    }

    /** The join dialog for the room state; the saved session fills in its nickname; onSubmit(code, nickname). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void joinRoomDialog(RoomSessionState roomState, SavedRoomSession saved, functions.Function0 onDismiss,
            functions.Function2 onSubmit, Composer composer, int changed) {
        composer.startRestartGroup(-1365802125);
        RoomDialogsKt.JoinRoomDialog(roomState, saved, onDismiss, onSubmit, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new RoomScreenPartRenderer(roomState, saved, onDismiss, onSubmit, changed));
        }
    }

    /**
     * The prompt for a saved room: onDismiss closes it, onResume / onKeep rejoin the saved room
     * (main and text button), onDiscard leaves it and starts over.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void resumeDialog(RoomResumeResponse state, functions.Function0 onDismiss, functions.Function0 onResume,
            functions.Function0 onKeep, functions.Function0 onDiscard, Composer composer0, int changed) {
        Composer composer = WrappedComposer.of(composer0);
        composer.startRestartGroup(1559398262);
        RoomDialogsKt.ResumeDialog(state, onDismiss, onResume, onKeep, onDiscard, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ResumeDialogRenderer(state, onDismiss, onResume, onKeep, onDiscard, changed));
        }
    }

    /**
     * The joined room, full screen: sharing is whether this device shares its location, onToggleSharing
     * toggles sharing, onLeave leaves the room, onDismiss closes the sheet.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void joinedRoomSheet(JoinedState joined, List items, boolean sharing, Function0 onToggleSharing, Function0 onLeave,
            Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-2083271520);
        RoomDialogsKt.JoinedRoomSheet(joined, items, sharing, onToggleSharing, onLeave, onDismiss, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new JoinedRoomSheetRenderer(joined, items, sharing, onToggleSharing, onLeave, onDismiss, changed));
        }
    }

    /** A page: a back bar with the title, the header block, then the list built by items (a LazyListScope block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void subScreen(String title, functions.Function0 onBack, functions.Function2 header,
            functions.Function1 items, Composer composer, int changed) {
        composer.startRestartGroup(-1289106254);
        RoomDialogsKt.SubScreen(title, onBack, header, items, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new RoomScreenPartRenderer(title, onBack, header, items, changed));
        }
    }
}
