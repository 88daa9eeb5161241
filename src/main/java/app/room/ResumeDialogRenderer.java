/*
 * Re-runs the resume dialog when its scope is recomposed: it keeps the response and the four
 * callbacks from the last composition, then calls RoomDialogEntries.resumeDialog again with them
 * and the composer it is given.
 */
package app.room;

import core.Unit;
import functions.Function0;
import functions.Function2;
import runtime.Composer;
import runtime.ComposerSetter;

/**
 * Restart body for RoomDialogEntries.resumeDialog. It is re-invoked with the arguments captured on the last
 * composition.
 */
public final class ResumeDialogRenderer implements Function2 {
    public final int changed;
    public final Function0 onDismiss;
    public final Function0 onDiscard;
    public final Function0 onKeep;
    public final Function0 onResume;
    public final RoomResumeResponse state;

    /**
     * Takes the arguments in resumeDialog's order (state, onDismiss, onResume, onKeep, onDiscard,
     * flags), so the caller must keep this order.
     */
    public ResumeDialogRenderer(RoomResumeResponse roomResumeResponse, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.state = roomResumeResponse;
        this.onDismiss = function0;
        this.onResume = function02;
        this.onKeep = function03;
        this.onDiscard = function04;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // Sets the lowest bit of the captured flags before updateChangedFlags; the p1 flags passed
        // in are unboxed but not used.
        int $dirty = ComposerSetter.updateChangedFlags(this.changed | 1);
        RoomDialogEntries.resumeDialog(this.state, this.onDismiss, this.onResume, this.onKeep, this.onDiscard, composer, $dirty);
        return Unit.INSTANCE;
    }
}
