package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import app.room.MapScreen
import app.room.RoomShareViewModel

/** MainActivity's content. */
object MainActivityContent {
    /** The activity's root: the app theme around the main map screen (app.screen.ScreenKt.Screen). */
    @JvmField
    val content: @Composable () -> Unit = { app.screen.ScreenKt.Screen(0, currentComposer) }

    /**
     * The main map screen, with its RoomShareViewModel made for the activity's own application
     * (the factory reads it from the creation extras; the library's shared default factory keeps
     * the first application it was given).
     */
    @JvmField
    val mapScreen: @Composable () -> Unit = {
        val viewModel: RoomShareViewModel = viewModel(factory = ViewModelProvider.AndroidViewModelFactory())
        MapScreen(viewModel)
    }
}
