package app.room;

import com.solvator.app.ui.map.LocationShareService;

public final class ServiceSocketClosedCallback implements functions.Function0 {
    /** The background publisher's socket-closed callback; it does nothing, whatever the kind. */
    public ServiceSocketClosedCallback(int kind) {
    }

    @Override
    public final Object invoke() {
        // Invoking only reads LocationShareService.DEFAULT_FLAGS, then returns Unit.
        int flags = LocationShareService.DEFAULT_FLAGS;

        return kotlin.Unit.INSTANCE;
    }
}
