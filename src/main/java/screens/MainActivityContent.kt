package screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewmodel.compose.viewModel
import app.room.MapScreen
import app.room.RoomShareViewModel

/** MainActivity's content. */
object MainActivityContent {
    /** The activity's root: the app theme around the main map screen (app.screen.ScreenKt.Screen). */
    @JvmField
    val content: @Composable () -> Unit = { app.screen.ScreenKt.Screen(0, currentComposer) }

    /** The main map screen, with its RoomShareViewModel from the lifecycle viewModel() factory. */
    @JvmField
    val mapScreen: @Composable () -> Unit = {
        val viewModel: RoomShareViewModel = viewModel()
        MapScreen(viewModel)
    }
}
