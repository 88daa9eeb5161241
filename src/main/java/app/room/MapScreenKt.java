package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The main map screen's pieces under the names the screen bodies call (the file class of the map
 * screen). Each entry opens a restart group on the caller's composer, draws the piece
 * (MapScreenPartsKt) and registers the first-commit restart lambda that calls the entry again
 * (ContentRenderer, ListRenderer, SharingStatusRenderer, ParameterlessRenderer, SectionRenderer,
 * LocationCardRenderer, RoomScreenPartRenderer). Java, so that Kotlin bodies can call it with their
 * composer too.
 */
public final class MapScreenKt {
    private MapScreenKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void end(Composer composer, Function2 restart) {
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(restart);
        }
    }

    /** The room card. */
    public static void renderContent(ContentState state, Composer composer, int changed) {
        composer.startRestartGroup(-1254379318);
        MapScreenPartsKt.RoomContent(state, composer, changed);
        end(composer, new ContentRenderer(state, changed, 0));
    }

    /** The loaded route's facts, the line at index in bold. */
    public static void renderTrackList(GpxLoadState state, int index, List tracks, Composer composer, int changed) {
        composer.startRestartGroup(1467721055);
        MapScreenPartsKt.TrackList(state, index, tracks, composer, changed);
        end(composer, new ListRenderer(state, index, tracks, changed));
    }

    /** The banner shown for a while after location sharing started. */
    public static void renderSharingStatus(SharingState state, Composer composer, int changed) {
        composer.startRestartGroup(-566204185);
        MapScreenPartsKt.SharingStatus(state, composer, changed);
        end(composer, new SharingStatusRenderer(state, changed, 0));
    }

    /** The notice shown in place of the map when no Mapbox access token is configured. */
    public static void renderMissingTokenNotice(int changed, Composer composer) {
        composer.startRestartGroup(1118590237);
        MapScreenPartsKt.MissingTokenNotice(composer, changed);
        end(composer, new ParameterlessRenderer(changed, 0));
    }

    /** The GPX loading line. */
    public static void renderGpxStatus(GpxLoadState state, Composer composer, int changed) {
        composer.startRestartGroup(-1931624408);
        MapScreenPartsKt.GpxStatus(state, composer, changed);
        end(composer, new SectionRenderer(changed, 0, state));
    }

    /** The guidance on the loaded route. */
    public static void renderRouteProgress(RouteGuidance guidance, Composer composer, int changed) {
        composer.startRestartGroup(862346611);
        MapScreenPartsKt.RouteProgress(guidance, composer, changed);
        end(composer, new SectionRenderer(changed, 1, guidance));
    }

    /** The bottom card: location, route facts, guidance and offline map. */
    public static void renderLocationCard(LocationState location, GpxLoadState gpx, OfflineMapState download,
            RouteGuidance guidance, functions.Function0 onRequestPermission, functions.Function0 onOpenSettings, functions.Function0 onDownload,
            functions.Function0 onCancelDownload, functions.Function0 onDismissOffline, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-271535964);
        MapScreenPartsKt.LocationCard(location, gpx, download, guidance, onRequestPermission, onOpenSettings,
                onDownload, onCancelDownload, onDismissOffline, modifier, composer, changed);
        end(composer, new LocationCardRenderer(location, gpx, download, guidance, onRequestPermission, onOpenSettings,
                onDownload, onCancelDownload, onDismissOffline, modifier, changed));
    }

    /** The created room's code panel: header, code, copy / share / close. */
    public static void renderHeaderBar(String title, functions.Function0 onCopy, functions.Function0 onShare, functions.Function0 onClose,
            Composer composer, int changed) {
        composer.startRestartGroup(-39950070);
        MapScreenPartsKt.HeaderBar(title, onCopy, onShare, onClose, composer, changed);
        end(composer, new RoomScreenPartRenderer(title, onCopy, onShare, onClose, changed, 1));
    }

    /** The route's offline map section. */
    public static void renderOfflineMapSection(OfflineMapState state, functions.Function0 onDownload, functions.Function0 onCancel,
            functions.Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1583915866);
        MapScreenPartsKt.OfflineMapSection(state, onDownload, onCancel, onDismiss, composer, changed);
        end(composer, new RoomScreenPartRenderer(state, onDownload, onCancel, onDismiss, changed, 2));
    }

    /** The deviation badge next to the room card's title. */
    public static void RouteGuidanceBadge(RouteGuidance guidance, Composer composer, int changed) {
        MapScreenPartsKt.GuidanceBadge(guidance, composer, changed);
    }

    /** The roster panel of the room card. */
    public static void RosterPanel(Roster roster, Function0<?> onLeave, Function0<?> onShare, Function0<?> onToggle,
            Composer composer, int changed) {
        MapScreenPartsKt.RosterPanel(roster, onLeave, onShare, onToggle, composer, changed);
    }
}
