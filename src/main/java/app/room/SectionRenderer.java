/*
 * Acts as a two-argument function that takes a Composer and re-runs one of two MapScreenKt
 * sections. The captured target and the changed bits, with bit 0 set, are passed through
 * updateChangedFlags.
 */
package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * kind 0 needs a GpxLoadState as target, and any other kind needs a RouteGuidance. A mismatch
 * throws ClassCastException.
 */
public final class SectionRenderer implements functions.Function2 {
    public final int kind;
    public final Object target;
    public final int changed;

    public SectionRenderer(int changed, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // Kind 0 renders the GPX load status, and every other kind renders route progress.
        switch (this.kind) {
            case 0:
                // The flags are computed the same way in both branches; only the renderer and the
                // cast differ.
                MapScreenKt.renderGpxStatus((GpxLoadState) this.target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
            default:
                MapScreenKt.renderRouteProgress((RouteGuidance) this.target, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                break;
        }
        // Both branches fall through to here and return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
