package app.room

internal suspend fun startLoadCoroutine(viewModel: RoomShareViewModel) {
    // Reuses the shared loadGpx path to reload the route from the route storage.
    viewModel.loadGpx { reloadCoroutine(viewModel) }
}
