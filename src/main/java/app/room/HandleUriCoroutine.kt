package app.room

import android.net.Uri

internal suspend fun handleUriCoroutine(
    viewModel: RoomShareViewModel,
    allowNavigation: Boolean,
    uri: Uri
) {
    viewModel.loadGpx { loadUriCoroutine(viewModel, uri) }
    // Reads the load state after loadGpx returns, so only a GpxReady moves navigation.
    if (allowNavigation && viewModel.mutableGpxLoad.value is GpxReady) {
        viewModel.mutableNavStatus.value = NavStatus.RouteLoaded
    }
}
