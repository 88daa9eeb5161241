package w

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.unit.dp

/** The build's name for ColumnScope. */
typealias s_2 = ColumnScope

/** The build's name for RowScope. */
typealias U_2 = RowScope

/** The build's name for Arrangement.spacedBy(space.dp). */
fun f_2(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** The build's name for PaddingValues(start, top, end, bottom), in dp. */
fun N_2(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
