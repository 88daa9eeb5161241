/*
 * Restart body for renderSharingStatus. It keeps the state and change mask captured when the
 * composable last ran, and when the composer invokes it, it runs renderSharingStatus again with
 * that state.
 */
package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Both kinds call renderSharingStatus the same way, with the captured state and bit 0 set, e.g. 8
 * becomes 9.
 */
public final class SharingStatusRenderer implements functions.Function2 {
    public final int kind;
    public final SharingState state;
    public final int changed;

    public SharingStatusRenderer(SharingState resultState, int changed, int kind) {
        this.kind = kind;
        this.state = resultState;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0:
                MapScreenKt.renderSharingStatus(this.state, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                MapScreenKt.renderSharingStatus(this.state, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
