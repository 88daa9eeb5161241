/*
 * Wraps a no-argument action so that calling invoke runs it unless skip is set, and always returns
 * Unit. The kind value picks a switch arm, but both arms do the same thing, so any int gives the
 * same result.
 */
package app.room;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalInvoker implements Function0 {
    public final int kind;
    public final boolean skip;
    public final Function0 action;

    public ConditionalInvoker(int kind, Function0 action, boolean skip) {
        this.kind = kind;
        this.skip = skip;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                if (!this.skip) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (!this.skip) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
