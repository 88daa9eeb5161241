package app.room;

import activity.ResultLauncher;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * kind selects one of three actions. state must be the type that case casts to, or invoke throws
 * ClassCastException.
 */
public final class PermissionAction implements functions.Function0 {

    public final int kind;
    public final Object state;

    public PermissionAction(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Fine and coarse are requested together, since either grant passes the check in
                // LastLocationFetcher.
                String[] permissions = {"android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION"};
                ((ResultLauncher) this.state).launch(permissions);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                Context context = (Context) this.state;
                Uri parse = Uri.parse("package:" + context.getPackageName());
                context.startActivity(intent);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Every kind other than 0 and 1 lands here and needs a RoomShareViewModel as
                // state.
                MutableStateFlow mutableStateFlow = ((RoomShareViewModel) this.state).mutableOfflineMap;
                OfflineMapStored offlineMapStored = OfflineMapStored.INSTANCE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(offlineMapStored);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
