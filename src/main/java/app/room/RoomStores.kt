package app.room

import android.net.Uri
import app.data.RouteStorage

/** Forgets the saved room session (file followme_room_session) and its members. */
internal fun clearSession(viewModel: RoomShareViewModel) {
    viewModel.sessionPrefs.preferences.edit().clear().apply()
    viewModel.mutableMembers.value = emptyList<RoomParticipant>()
}

/** Reads the last used GPX route, or the bundled sample ([RouteFileLoader]); failures come back in the Result. */
internal fun routeFileLoader(store: RouteStorage): Result<StoredGpxRoute?> = runCatching {
    RouteFileLoader(store, null).invokeSuspend(Unit) as StoredGpxRoute?
}

/** Copies a picked GPX file into the app's storage and parses it ([GpxImportCoroutine]). */
internal suspend fun gpxImportCoroutine(store: RouteStorage, uri: Uri): Result<StoredGpxRoute> = runCatching {
    GpxImportCoroutine(store, uri).invoke(null)
}
