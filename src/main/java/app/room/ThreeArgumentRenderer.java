/*
 * Captures three arguments and the original change flags so that a composable can be called again
 * when its scope restarts. invoke passes the composer through and derives fresh flags from the
 * saved ones.
 */
package app.room;

import common.TextComposables;
import core.Unit;
import functions.ComposeFunction3;
import functions.Function0;
import functions.Function2;
import modifier.ModifierChain;
import runtime.Composer;
import runtime.ComposerSetter;
import style.Appearance;

/**
 * Restart body shared by three composables of three arguments each (createRoomDialog, labeledItem,
 * messageText). classId picks which one is re-invoked with the captured arguments, so each field's
 * actual type depends on classId.
 */
public final class ThreeArgumentRenderer implements Function2 {
    public final int classId;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Change flags of the original call; invoke ORs bit 0 into them before each restart.
     */
    public final int changed;

    public ThreeArgumentRenderer(Object first, Object second, Object third, int changed, int classId) {
        this.classId = classId;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        Integer flags = (Integer) flagsArg;
        switch (this.classId) {
            case 0:
                // The result is discarded; the unboxing only throws if the flags argument is null.
                flags.intValue();
                // Bit 0 is set on the saved flags before updateChangedFlags adjusts them, and the
                // result goes in as the callee's changed argument.
                int $dirty1 = ComposerSetter.updateChangedFlags(this.changed | 1);
                RoomDialogEntries.createRoomDialog((RoomSessionState) this.first, (Function0) this.second, (ComposeFunction3) this.third, composer, $dirty1);
                return Unit.INSTANCE;
            case 1:
                flags.intValue();
                int $dirty2 = ComposerSetter.updateChangedFlags(this.changed | 1);
                // Same steps as case 0, with a style and two strings as the arguments.
                TextComposables.labeledItem((Appearance) this.first, (String) this.second, (String) this.third, composer, $dirty2);
                return Unit.INSTANCE;
            default:
                // Fails early when the flags argument is null.
                flags.getClass();
                int $dirty3 = ComposerSetter.updateChangedFlags(this.changed | 1);
                TextComposables.messageText((String) this.first, (ModifierChain) this.second, (Appearance) this.third, composer, $dirty3);
                return Unit.INSTANCE;
        }
    }
}
