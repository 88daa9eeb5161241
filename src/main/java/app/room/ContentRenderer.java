/*
 * Acts as a two-argument function that takes a Composer and re-runs MapScreenKt.renderContent with
 * the captured ContentState. It passes the stored changed bits through
 * RecomposeScopeImplKt.updateChangedFlags. The int argument it receives is unboxed and then
 * ignored.
 */
package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentRenderer implements functions.Function2 {

    /**
     * Both switch branches make the same call, so the value of kind has no effect on what gets
     * rendered.
     */
    public final int kind;
    public final ContentState state;
    public final int changed;

    public ContentRenderer(ContentState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 0: {
                // Bit 0 is forced on before updateChangedFlags, e.g. changed 6 becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MapScreenKt.renderContent(this.state, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // This branch repeats case 0 exactly, so every kind other than 0 also renders the
                // content.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                MapScreenKt.renderContent(this.state, composer, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
