/*
 * Runs routeFileLoader on the IO dispatcher and returns its Result, whose route may be null.
 */
package app.room

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun readLastRouteCoroutine(viewModel: RoomShareViewModel): Result<StoredGpxRoute?> =
    withContext(Dispatchers.IO) { routeFileLoader(viewModel.routeStorage) }
