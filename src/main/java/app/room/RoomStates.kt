package app.room

/*
 * The view model's state values. The markers and the values with fields are declared in files of
 * their own.
 */

// ---- Room session (values of RoomShareViewModel.mutableRoomSession; declared marker RoomSessionState) ----

/** No room joined or pending. */
data object RoomIdle : RoomSessionState {
    override fun toString(): String = "Idle"
}

/** A join, resume or leave request is running. */
data object RoomJoinLoading : RoomSessionState {
    override fun toString(): String = "JoinLoading"
}

/** A room is being created (set before the create request starts, so repeated taps are ignored). */
data object CreatingRoom : RoomSessionState

// ---- Navigation events (RoomShareViewModel.mutableNavStatus) ----

/** What the screen should show next after a route or room change. */
sealed interface NavStatus {
    /** Nothing to do. */
    data object Empty : NavStatus

    /** A route was loaded and is ready to follow. */
    data object RouteLoaded : NavStatus

    /** The room was left. */
    data object RoomLeft : NavStatus
}

// ---- GPX loading (RoomShareViewModel.mutableGpxLoad; declared marker GpxLoadState) ----

/** A GPX route is being read; the other values are the declared [GpxReady] and [GpxLoadError]. */
data object GpxLoading : GpxLoadState {
    override fun toString(): String = "Loading"
}

/** How a picked GPX file is handled: at once, or kept until the user confirms (shared route applied). */
enum class GpxPickMode {
    Immediate,
    Deferred,
}

// ---- Offline map (RoomShareViewModel.mutableOfflineMap; declared marker OfflineMapState) ----

/** The route's offline map is stored on the device. */
data object OfflineMapStored : OfflineMapState

/** The route's offline map is not stored (never downloaded, or the download was cancelled). */
data object OfflineMapNotStored : OfflineMapState

// ---- Device location (RoomShareViewModel.mutableLocationState) ----

/** Where the device's own location stands. */
sealed interface LocationState

/** No location permission has been granted yet. */
data object LocationPermissionMissing : LocationState

/** The user refused the location permission request. */
data object PermissionDenied : LocationState

/** Both the gps and network providers are off. */
data object LocationDisabled : LocationState

/** Waiting for a first fix. */
data object LocationLoading : LocationState

/** A fix is known, with its accuracy in whole metres (null when the fix has none). */
data class LocationReady(val accuracyMeters: Int?) : LocationState {
    override fun toString(): String = "Ready(accuracyMeters=$accuracyMeters)"
}
