package app.room

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import runtime.ComposableBody

/** Content of the "현재 위치 다시 확인" button: a location icon. */
object RoomScreenSingletons {
    private val locationIcon: @Composable () -> Unit = { Icon(Icons.Filled.LocationOn, contentDescription = null) }

    @JvmField
    val buttonContent: ComposableBody = ComposableBody(-1360212480, locationIcon, false)
}

