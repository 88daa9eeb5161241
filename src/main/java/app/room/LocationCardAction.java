package app.room;

import activity.ResultLauncher;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The location card's actions: kind 0 asks for location permission, 1 opens the location settings
 * and any other kind (the card's onDismissOffline) sets the offline-map state to OfflineMapStored.
 * target must be the type that case casts to, or invoke throws ClassCastException.
 */
public final class LocationCardAction implements functions.Function0 {

    public final int kind;
    public final Object target;

    public LocationCardAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Fine and coarse are requested together, since either grant passes the check in
                // LastLocationFetcher.
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"};
                ((ResultLauncher) this.target).launch(permissions);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                Context context = (Context) this.target;
                Uri parse = Uri.parse("package:" + context.getPackageName());
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 and 1 lands here and needs a RoomShareViewModel as
                // target.
                MutableStateFlow mutableStateFlow = ((RoomShareViewModel) this.target).mutableOfflineMap;
                OfflineMapStored offlineMapStored = OfflineMapStored.INSTANCE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(offlineMapStored);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
