package K3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import app.room.GpxRoute
import gpx.GpxParser
import java.io.InputStream

/**
 * The build's merged holder: `F` = the GPX parser ([GpxParser.parse]), `v()` = the create-room
 * icon (Icons.Filled.Add).
 */
object h_2 {
    private val create by lazy { m0.f_2(Icons.Filled.Add) }

    @JvmStatic
    fun F(input: InputStream): GpxRoute = GpxParser.parse(input)

    @JvmStatic
    fun v(): m0.f_2 = create
}
