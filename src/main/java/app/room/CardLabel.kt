/*
 * Two private composables for room cards: a small label with horizontal and vertical padding,
 * drawn in the card label color, and a plain tooltip body that shows one line of text.
 */
package app.room

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.CardLabelColor

@Composable
private fun ColumnScope.CardLabel(text: String) {
    Text(
        text,
        modifier = Modifier.padding(horizontal = 14.dp, vertical = 8.dp),
        color = CardLabelColor,
        style = MaterialTheme.typography.labelSmall,
    )
}

/**
 * PlainTooltip is an experimental Material 3 API, so this opt-in is required to call it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TooltipScope.TooltipLabel(text: String) {
    PlainTooltip {
        Text(text)
    }
}
