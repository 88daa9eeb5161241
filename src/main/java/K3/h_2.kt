package K3

import app.room.GpxRoute
import gpx.GpxParser
import java.io.InputStream

/**
 * The build's merged holder: `F` = the GPX parser ([GpxParser.parse]).
 */
object h_2 {
    @JvmStatic
    fun F(input: InputStream): GpxRoute = GpxParser.parse(input)
}
