package app.room;

import core.Unit;
import functions.Function0;
import runtime.MutableState;

/**
 * Boxes the captured int and writes it on every call; repeated calls write the same value again.
 */
public final class SetIntStateAction implements Function0 {
    public final MutableState $shareKind$delegate;
    public final int $text;

    public SetIntStateAction(int i, MutableState mutableState) {
        this.$text = i;
        this.$shareKind$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        Integer valueOf = Integer.valueOf(this.$text);
        this.$shareKind$delegate.setValue(valueOf);
        return Unit.INSTANCE;
    }
}
