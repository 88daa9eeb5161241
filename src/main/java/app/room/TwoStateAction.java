/*
 * A no-argument action whose behaviour depends on kind. Kind 0 reads the current text of both
 * states and passes it to a two-argument callback. Any other kind sets the first state to true,
 * increments a counter held in the second, then calls refreshLocationState on the view model.
 */
package app.room;

import runtime.MutableIntState;
import runtime.MutableState;

public final class TwoStateAction implements functions.Function0 {
    public final int kind;
    /**
     * Its type must match kind: a Function2 for kind 0, otherwise a RoomShareViewModel; a mismatch
     * throws ClassCastException.
     */
    public final Object target;
    public final MutableState first;
    public final MutableState second;

    public TwoStateAction(Object target, MutableState first, MutableState second, int kind) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Read when clicked, not when built, so edits made after construction are passed
                // on.
                String firstValue = (String) this.first.getValue();
                String secondValue = (String) this.second.getValue();
                ((functions.Function2) this.target).invoke(firstValue, secondValue);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.first.setValue(true);
                // Other kinds need second to be a MutableIntState counter; it is incremented before the
                // reload.
                MutableIntState counter = (MutableIntState) this.second;
                counter.setIntValue(counter.getIntValue() + 1);
                ((RoomShareViewModel) this.target).refreshLocationState();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
