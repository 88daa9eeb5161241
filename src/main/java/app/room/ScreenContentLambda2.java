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
public final class ScreenContentLambda2 implements Function2 {
    public final int changed;
    public final Function0 $onCopyRoomCode;
    public final Function0 $onEndRoom;
    public final Function0 $onRequestResume;
    public final Function0 $onResumeShare;
    public final RoomResumeResponse $state;

    public ScreenContentLambda2(RoomResumeResponse roomResumeResponse, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i) {
        this.$state = roomResumeResponse;
        this.$onCopyRoomCode = function0;
        this.$onResumeShare = function02;
        this.$onRequestResume = function03;
        this.$onEndRoom = function04;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        // The incoming flags are ignored. The captured flags get their lowest bit set before the
        // call, as in the other restart bodies.
        int $dirty = ComposerSetter.updateChangedFlags(this.changed | 1);
        RoomDialogEntries.resumeDialog(this.$state, this.$onCopyRoomCode, this.$onResumeShare, this.$onRequestResume, this.$onEndRoom, composer, $dirty);
        return Unit.INSTANCE;
    }
}
