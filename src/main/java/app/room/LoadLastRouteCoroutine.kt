package app.room

internal suspend fun loadLastRouteCoroutine(viewModel: RoomShareViewModel) {
    // Reuses the shared loadGpx path to load the last used route from the route storage.
    viewModel.loadGpx { readLastRouteCoroutine(viewModel) }
}
