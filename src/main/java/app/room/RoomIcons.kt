package app.room

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AccountCircle
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Settings
import androidx.compose.ui.graphics.vector.ImageVector

/** The icons of the room screens. */
object RoomIcons {
    /** Filled.Close, once RoomFixedContent built it. */
    @JvmField
    var close: ImageVector? = null

    /** Filled.Route, once RoomFixedContent built it. */
    @JvmField
    var route: ImageVector? = null

    /** Creating a room (Icons.Filled.Add). */
    @JvmStatic
    fun createRoom(): ImageVector = Icons.Filled.Add

    /** Joining a room (Icons.Filled.AccountCircle). */
    @JvmStatic
    fun joinRoom(): ImageVector = Icons.Filled.AccountCircle

    /** A room of people (Icons.Filled.Person). */
    @JvmStatic
    fun room(): ImageVector = Icons.Filled.Person

    /** A room created, or a saved room to resume (Icons.Filled.CheckCircle). */
    @JvmStatic
    fun done(): ImageVector = Icons.Filled.CheckCircle

    /** Information (Icons.Filled.Info). */
    @JvmStatic
    fun info(): ImageVector = Icons.Filled.Info

    /** The server address (Icons.Filled.Settings). */
    @JvmStatic
    fun server(): ImageVector = Icons.Filled.Settings
}
