/*
 * Runs a coroutine body on the RoomShareViewModel that decides which location state to publish
 * into mutableLocationState. With no permission the state is LocationPermissionMissing. With both
 * providers off it is LocationDisabled. Otherwise it publishes LocationLoading, looks up a last
 * known fix, registers the view model's listener for updates, forwards any fix and ends with
 * LocationReady or stays Loading. invoke builds a fresh instance through create and runs
 * invokeSuspend straight through without suspending.
 */
package app.room;

import android.app.Application;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import androidx.core.content.ContextCompat;
import coroutines.Continuation;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import suspending.SuspendLambdaBase;

public final class LastLocationFetcher extends SuspendLambdaBase implements functions.Function2 {
    /**
     * Only create sets this field; invokeSuspend never reads it.
     */
    public Object scope;
    public final RoomShareViewModel viewModel;

    public LastLocationFetcher(RoomShareViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    /**
     * Each call returns a new instance that shares only the viewModel, so separate runs keep no
     * state in common.
     */
    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        LastLocationFetcher lastLocationFetcher = new LastLocationFetcher(this.viewModel, continuation);
        lastLocationFetcher.scope = scope;
        return lastLocationFetcher;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The work runs on the new instance built here. The caller always gets Unit back, whatever
        // invokeSuspend returns.
        LastLocationFetcher lastLocationFetcher = (LastLocationFetcher) create((CoroutineScope) scope, (Continuation) completion);
        Object unit = kotlin.Unit.INSTANCE;
        lastLocationFetcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object lastKnownLocation;
        Object locationState;
        // If the resume value is a failure, this rethrows it before any state is touched.
        ResultKt.throwOnFailure(result);
        Application application = this.viewModel.getApplication();
        // Either fine or coarse permission is enough; 0 is the granted result.
        boolean hasLocationPermission = ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_FINE_LOCATION") == 0 || ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_COARSE_LOCATION") == 0;
        Object unit = kotlin.Unit.INSTANCE;
        MutableStateFlow mutableStateFlow = this.viewModel.mutableLocationState;
        if (!hasLocationPermission) {
            LocationPermissionMissing locationPermissionMissing = LocationPermissionMissing.INSTANCE;
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(locationPermissionMissing);
        } else {
            LocationManager locationManager = this.viewModel.locationManager;
            // This branch is taken only when both "gps" and "network" are off; either one being on
            // lets the lookup go ahead.
            if (!locationManager.isProviderEnabled("gps") && !locationManager.isProviderEnabled("network")) {
                LocationDisabled locationDisabled = LocationDisabled.INSTANCE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(locationDisabled);
            } else {
                // Loading is published before the lookup, and it also stays the final state
                // whenever no fix turns up.
                LocationLoading locationLoading = LocationLoading.INSTANCE;
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(locationLoading);
                // GPS is tried first. The network provider is asked only when GPS returns null,
                // and any Throwable from either call is caught.
                try {
                    lastKnownLocation = locationManager.getLastKnownLocation("gps");
                    if (lastKnownLocation == null) {
                        lastKnownLocation = locationManager.getLastKnownLocation("network");
                    }
                } catch (Throwable th) {
                    lastKnownLocation = new core.ResultFailure(th);
                }
                // A failed lookup yields no location
                Location location = (Location) (lastKnownLocation instanceof core.ResultFailure ? null : lastKnownLocation);
                // GPS is asked when it is on and fine access is granted, else the network provider.
                String provider = locationManager.isProviderEnabled("gps") && ContextCompat.checkSelfPermission(application, "android.permission.ACCESS_FINE_LOCATION") == 0 ? "gps" : "network";
                try {
                    // Asks for updates at most every 2000 ms and after at least 5 m of movement,
                    // delivered to viewModel.locationListener on the main looper.
                    this.viewModel.locationManager.requestLocationUpdates(provider, 2000L, 5.0f, this.viewModel.locationListener, Looper.getMainLooper());
                } catch (Throwable th2) {
                    new core.ResultFailure(th2);
                }
                if (location != null) {
                    // The fix is handed to onLocationUpdate before the state changes, so the view
                    // model has the location by the time LocationReady appears.
                    this.viewModel.onLocationUpdate(location);
                }
                if (location != null) {
                    // Accuracy in meters is truncated to an int; for example 12.7 becomes 12.
                    Integer accuracy = new Integer((int) location.getAccuracy());
                    locationState = new LocationReady(accuracy);
                } else {
                    // With no fix the state stays Loading until the listener reports a location.
                    locationState = LocationLoading.INSTANCE;
                }
                mutableStateFlow.getClass();
                mutableStateFlow.setValue(locationState);
            }
        }
        return unit;
    }
}
