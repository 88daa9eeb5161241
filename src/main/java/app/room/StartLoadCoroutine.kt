package app.room

internal suspend fun startLoadCoroutine(viewModel: RoomShareViewModel) {
    // Reuses the shared loadGpx path to reload the route from the session store.
    viewModel.loadGpx { reloadCoroutine(viewModel) }
}
