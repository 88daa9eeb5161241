package app.room;

import common.CoroutineUtils;
import core.Unit;
import functions.ComposeFunction3;
import functions.Function0;
import functions.Function2;
import modifier.ModifierChain;
import runtime.Composer;
import runtime.ComposerSetter;
import style.Appearance;

/**
 * Restart body shared by three composables. classId picks which one is re-invoked with the
 * captured arguments, so each field's actual type depends on classId.
 */
public final class ActionLambda implements Function2 {
    public final int classId;
    public final Object $context;
    public final Object $state$delegate;
    public final Object $onClose;
    public final int changed;

    public ActionLambda(Object context, Object state, Object onClose, int changed, int classId) {
        this.classId = classId;
        this.$context = context;
        this.$state$delegate = state;
        this.$onClose = onClose;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        Integer flags = (Integer) obj2;
        switch (this.classId) {
            case 0:
                // The result is unused. Unboxing only makes a null flags argument throw before the
                // call.
                flags.intValue();
                // The incoming flags value is ignored. The captured flags get their lowest bit set
                // before they are passed back.
                int $dirty1 = ComposerSetter.updateChangedFlags(this.changed | 1);
                RoomDialogEntries.createRoomDialog((RoomSessionState) this.$context, (Function0) this.$state$delegate, (ComposeFunction3) this.$onClose, composer, $dirty1);
                return Unit.INSTANCE;
            case 1:
                flags.intValue();
                int $dirty2 = ComposerSetter.updateChangedFlags(this.changed | 1);
                CoroutineUtils.labeledItem((Appearance) this.$context, (String) this.$state$delegate, (String) this.$onClose, composer, $dirty2);
                return Unit.INSTANCE;
            default:
                // Fails early when the flags argument is null.
                flags.getClass();
                int $dirty3 = ComposerSetter.updateChangedFlags(this.changed | 1);
                CoroutineUtils.messageText((String) this.$context, (ModifierChain) this.$state$delegate, (Appearance) this.$onClose, composer, $dirty3);
                return Unit.INSTANCE;
        }
    }
}
