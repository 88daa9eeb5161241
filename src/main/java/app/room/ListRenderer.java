/*
 * Acts as a two-argument function that takes a Composer and re-runs MapScreenKt.renderTrackList
 * with the captured GPX state, index and track list. The stored changed value, with bit 0 set,
 * goes through updateChangedFlags.
 */
package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

public final class ListRenderer implements functions.Function2 {
    public final GpxLoadState gpxState;
    public final int index;
    public final List tracks;
    public final int changed;

    public ListRenderer(GpxLoadState gpxState, int index, List tracks, int changed) {
        this.gpxState = gpxState;
        this.index = index;
        this.tracks = tracks;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        GpxLoadState gpxState = this.gpxState;
        int i = this.index;
        MapScreenKt.renderTrackList(gpxState, i, this.tracks, (Composer) composerArg, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
