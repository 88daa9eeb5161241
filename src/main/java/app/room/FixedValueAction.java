/*
 * Function0 callback that, when invoked, writes a constant into the MutableState it captured and
 * returns Unit. The constant is picked from kind on every call, not at construction.
 */
package app.room;

import runtime.MutableState;

/**
 * Kinds 0, 1 and 3 store false and kind 4 stores true. Kind 2 and any other kind store null.
 */
public final class FixedValueAction implements functions.Function0 {

    /**
     * Selects the value written. Kinds 0, 1 and 3 give identical results but are separate cases,
     * so editing one leaves the others unchanged.
     */
    public final int kind;
    public final MutableState state;

    public FixedValueAction(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(Boolean.FALSE);
                return kotlin.Unit.INSTANCE;
            case 2:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 3: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            // Unknown kinds land here and clear the state instead of throwing.
            default:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
