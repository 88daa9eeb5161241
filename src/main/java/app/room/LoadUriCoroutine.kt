/*
 * Runs gpxImportCoroutine against the view model's route storage on the IO dispatcher and returns
 * its Result unchanged.
 */
package app.room

import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadUriCoroutine(viewModel: RoomShareViewModel, uri: Uri): Result<StoredGpxRoute> =
    withContext(Dispatchers.IO) { gpxImportCoroutine(viewModel.routeStorage, uri) }
