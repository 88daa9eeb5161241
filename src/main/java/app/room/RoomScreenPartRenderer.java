/*
 * A single Function2 that re-invokes one of four composables, chosen by kind. Kind 0 calls
 * joinRoomDialog, 1 calls renderHeaderBar, 2 calls renderOfflineMapSection, and any other kind
 * calls subScreen. Each constructor stores the composable's arguments in target, action, secondary
 * and callback. invoke passes them back with the composer and flags derived from the stored
 * changed mask. The roles of the shared fields differ by kind: for example, secondary holds a
 * SavedRoomSession for kind 0, a Function0 for kinds 1 and 2, and a Function1 for the default
 * branch.
 */
package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RoomScreenPartRenderer implements functions.Function2 {
    /**
     * Any value other than 0, 1 or 2 reaches the default subScreen branch.
     */
    public final int kind;
    public final Object target;
    public final Object secondary;
    public final functions.Function0 action;
    public final kotlin.Function callback;
    public final int changed;

    /**
     * kind is supplied by the caller. invoke casts target to String for kind 1 and to
     * OfflineMapState for kind 2, so the arguments must match the kind or the cast fails.
     */
    public RoomScreenPartRenderer(Object target, functions.Function0 onFirst, functions.Function0 onSecond, functions.Function0 onThird, int changed, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = onFirst;
        this.secondary = onSecond;
        this.callback = onThird;
        this.changed = changed;
    }

    /**
     * Sets kind 3, which falls to the default branch. ttl is kept in secondary and content in
     * callback, matching the casts made there.
     */
    public RoomScreenPartRenderer(String title, functions.Function0 onBack, functions.Function2 content, functions.Function1 ttl, int changed) {
        this.kind = 3;
        this.target = title;
        this.action = onBack;
        this.callback = content;
        this.secondary = ttl;
        this.changed = changed;
    }

    /**
     * Sets kind 0. stop goes into callback and is cast back to Function2 when joinRoomDialog is
     * called again.
     */
    public RoomScreenPartRenderer(RoomSessionState source, SavedRoomSession session, functions.Function0 start, functions.Function2 stop, int changed) {
        this.kind = 0;
        this.target = source;
        this.secondary = session;
        this.action = start;
        this.callback = stop;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // changed | 1 sets the lowest bit before updateChangedFlags, as in every branch; e.g. 4
                // becomes 5.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                RoomDialogEntries.joinRoomDialog((RoomSessionState) this.target, (SavedRoomSession) this.secondary, this.action, (functions.Function2) this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                // Same flag derivation as the other branches. For example, a stored changed of 6
                // becomes 7 before updateChangedFlags.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MapScreenKt.renderHeaderBar((String) this.target, this.action, (functions.Function0) this.secondary, (functions.Function0) this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MapScreenKt.renderOfflineMapSection((OfflineMapState) this.target, this.action, (functions.Function0) this.secondary, (functions.Function0) this.callback, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // secondary is passed in the last argument position, matching how the kind-3
                // constructor stored ttl.
                RoomDialogEntries.subScreen((String) this.target, this.action, (functions.Function2) this.callback, (functions.Function1) this.secondary, composer, flags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
