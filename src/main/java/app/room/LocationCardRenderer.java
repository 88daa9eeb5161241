/*
 * Composable lambda that replays one renderLocationCard call. It stores the location, GPX,
 * offline-map and guidance state, five callbacks, a modifier and the changed flags. On invoke it
 * passes them back together with the composer it receives. The int argument of invoke is cast but
 * not used; only the stored flags are forwarded.
 */
package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Re-invokes renderLocationCard with the arguments captured at construction. Every field must
 * therefore hold the value from the original call, in the same order.
 */
public final class LocationCardRenderer implements functions.Function2 {
    public final LocationState locationState;
    public final GpxLoadState gpxState;
    public final OfflineMapState downloadState;
    public final RouteGuidance routeGuidance;
    public final functions.Function0 onRequestPermission;
    public final functions.Function0 onOpenSettings;
    public final functions.Function0 onDownload;
    public final functions.Function0 onCancelDownload;
    public final functions.Function0 onDismissOffline;
    public final Modifier modifier;
    /**
     * Changed flags of the replayed call, kept as given. Invoke derives the forwarded flags from
     * this value each time.
     */
    public final int changed;

    public LocationCardRenderer(LocationState locationState, GpxLoadState gpxState, OfflineMapState downloadState, RouteGuidance routeGuidance, functions.Function0 onRequestPermission, functions.Function0 onOpenSettings, functions.Function0 onDownload, functions.Function0 onCancelDownload, functions.Function0 onDismissOffline, Modifier modifier, int changed) {
        this.locationState = locationState;
        this.gpxState = gpxState;
        this.downloadState = downloadState;
        this.routeGuidance = routeGuidance;
        this.onRequestPermission = onRequestPermission;
        this.onOpenSettings = onOpenSettings;
        this.onDownload = onDownload;
        this.onCancelDownload = onCancelDownload;
        this.onDismissOffline = onDismissOffline;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * changedArg must be an Integer even though its value is discarded. Another type fails the
     * cast, and null fails the getClass call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on, e.g. 0 becomes 1.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Fields are copied to locals in parameter order. The five callbacks, in order, are
        // permission request, open settings, download, cancel download and dismiss offline,
        // matching renderLocationCard's slots.
        LocationState locationState = this.locationState;
        GpxLoadState gpxState = this.gpxState;
        OfflineMapState downloadState = this.downloadState;
        RouteGuidance routeGuidance = this.routeGuidance;
        functions.Function0 function0 = this.onRequestPermission;
        functions.Function0 function02 = this.onOpenSettings;
        functions.Function0 function03 = this.onDownload;
        functions.Function0 function04 = this.onCancelDownload;
        functions.Function0 function05 = this.onDismissOffline;
        Modifier modifier = this.modifier;
        // The composer goes after modifier and before the flags.
        MapScreenKt.renderLocationCard(locationState, gpxState, downloadState, routeGuidance, function0, function02, function03, function04, function05, modifier, (Composer) composerArg, updateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
