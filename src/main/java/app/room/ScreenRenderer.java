package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Re-invokes renderLocationCard with the arguments captured at construction. Every field must
 * therefore hold the value from the original call, in the same order.
 */
public final class ScreenRenderer implements functions.Function2 {
    public final LocationState locationState;
    public final GpxLoadState routeListener;
    public final OfflineMapState downloadState;
    public final RouteGuidance routeGuidance;
    public final functions.Function0 firstCallback;
    public final functions.Function0 secondCallback;
    public final functions.Function0 thirdCallback;
    public final functions.Function0 fourthCallback;
    public final functions.Function0 fifthCallback;
    public final Modifier modifier;
    public final int changed;

    public ScreenRenderer(LocationState locationState, GpxLoadState routeListener, OfflineMapState downloadState, RouteGuidance routeGuidance, functions.Function0 firstCallback, functions.Function0 secondCallback, functions.Function0 thirdCallback, functions.Function0 fourthCallback, functions.Function0 fifthCallback, Modifier modifier, int changed) {
        this.locationState = locationState;
        this.routeListener = routeListener;
        this.downloadState = downloadState;
        this.routeGuidance = routeGuidance;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.fourthCallback = fourthCallback;
        this.fifthCallback = fifthCallback;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).getClass();
        // Bit 0 is forced on, e.g. 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        LocationState locationState = this.locationState;
        GpxLoadState routeListener = this.routeListener;
        OfflineMapState downloadState = this.downloadState;
        RouteGuidance routeGuidance = this.routeGuidance;
        functions.Function0 function0 = this.firstCallback;
        functions.Function0 function02 = this.secondCallback;
        functions.Function0 function03 = this.thirdCallback;
        functions.Function0 function04 = this.fourthCallback;
        functions.Function0 function05 = this.fifthCallback;
        Modifier modifier = this.modifier;
        // The composer goes after modifier and before the flags.
        MapScreenKt.renderLocationCard(locationState, routeListener, downloadState, routeGuidance, function0, function02, function03, function04, function05, modifier, (Composer) obj, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
