/*
 * Callback that writes its fixed int into the given state on every call, so repeated clicks store
 * the same value.
 */
package app.room;

import core.Unit;
import functions.Function0;
import runtime.MutableState;

public final class SetIntStateAction implements Function0 {
    public final MutableState state;
    public final int value;

    public SetIntStateAction(int value, MutableState state) {
        this.value = value;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Boxing is needed because the state holds objects.
        Integer boxed = Integer.valueOf(this.value);
        this.state.setValue(boxed);
        return Unit.INSTANCE;
    }
}
