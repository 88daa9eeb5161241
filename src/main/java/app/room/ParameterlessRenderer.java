/*
 * Acts as a two-argument function that takes a Composer and re-runs a composable that needs only
 * the changed bits. Kind 0 renders MapScreenKt.renderMissingTokenNotice, and every other kind
 * renders app.screen.ScreenKt.Screen. Both paths set bit 0 before calling updateChangedFlags.
 */
package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import runtime.ComposableBody;

public final class ParameterlessRenderer implements functions.Function2 {
    public final int kind;
    public final int changed;

    public ParameterlessRenderer(int changed, int kind) {
        this.kind = kind;
        // Every branch stores changed, so kind only chooses the call that invoke makes.
        switch (kind) {
            case 1: {
                ComposableBody content = app.ui.ComposableSingletons.content;
                this.changed = changed;
                return;
            }
            default:
                this.changed = changed;
                return;
        }
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object unit = kotlin.Unit.INSTANCE;
        int changed = this.changed;
        switch (this.kind) {
            case 0:
                ((Integer) changedArg).intValue();
                // This call takes the flags before the composer, the reverse of the default
                // branch's Screen call.
                MapScreenKt.renderMissingTokenNotice(RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composerArg);
                return unit;
            default: {
                ((Integer) changedArg).getClass();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ComposableBody content = app.ui.ComposableSingletons.content;
                app.screen.ScreenKt.Screen(updateChangedFlags, (Composer) composerArg);
                return unit;
            }
        }
    }
}
