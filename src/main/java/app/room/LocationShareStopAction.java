package app.room;

import com.solvator.app.ui.map.LocationShareService;

public final class LocationShareStopAction implements functions.Function0 {
    /** The background publisher's close callback; every kind does the same. */
    public LocationShareStopAction(int kind) {
    }

    @Override
    public final Object invoke() {
        // Invoking only reads LocationShareService.DEFAULT_FLAGS, then returns Unit.
        int flags = LocationShareService.DEFAULT_FLAGS;

        return kotlin.Unit.INSTANCE;
    }
}
