package app.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The app's colours (see theme.Palette): forest green with the trail yellow. */
private val AppColors = lightColorScheme(
    primary = Color(theme.Palette.FOREST.toULong()),
    onPrimary = Color(theme.Palette.BUTTON_CONTENT.toULong()),
    secondary = Color(theme.Palette.TRAIL.toULong()),
    onSecondary = Color(theme.Palette.FOREST.toULong()),
)

/** The app theme over a full-screen surface. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = AppColors) {
        Surface(Modifier.fillMaxSize()) {
            content()
        }
    }
}
