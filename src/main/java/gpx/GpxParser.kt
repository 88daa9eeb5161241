package gpx

import android.util.Xml
import app.room.GpxRoute
import app.room.LatLng
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** Reads a GPX 1.0/1.1 document into a [GpxRoute]: its track points, else its route points. */
object GpxParser {
    /** Name of a route whose file names none. */
    const val DEFAULT_NAME = "GPX 경로"

    private const val NOT_GPX = "GPX 파일이 아니에요."

    /** Throws when the stream is not GPX or holds fewer than two points. */
    @JvmStatic
    fun parse(input: InputStream): GpxRoute {
        val parser = Xml.newPullParser()
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false)
        parser.setInput(input, null)
        val trackPoints = ArrayList<LatLng>()
        val routePoints = ArrayList<LatLng>()
        var name: String? = null
        var sawGpx = false
        val path = ArrayList<String>()
        while (true) {
            // A file that does not parse as XML is not GPX either.
            val event = try { parser.next() } catch (e: XmlPullParserException) { throw IllegalArgumentException(NOT_GPX, e) }
            when (event) {
                XmlPullParser.END_DOCUMENT -> break
                XmlPullParser.START_TAG -> {
                    val tag = parser.name.substringAfter(':')
                    path.add(tag)
                    when (tag) {
                        "gpx" -> sawGpx = true
                        "trkpt" -> trackPoints.add(point(parser))
                        "rtept" -> routePoints.add(point(parser))
                        "name" -> {
                            // The first name of the file, its track or its route names the route.
                            val parent = path.getOrNull(path.size - 2)
                            if (name == null && (parent == "metadata" || parent == "trk" || parent == "rte")) {
                                name = parser.nextText().trim().ifEmpty { null }
                                path.removeAt(path.size - 1)
                            }
                        }
                    }
                }
                XmlPullParser.END_TAG -> if (path.isNotEmpty()) path.removeAt(path.size - 1)
            }
        }
        require(sawGpx) { NOT_GPX }
        val points = if (trackPoints.size >= 2) trackPoints else routePoints
        return GpxRoute(name ?: DEFAULT_NAME, points)
    }

    private fun point(parser: XmlPullParser): LatLng {
        val latitude = parser.getAttributeValue(null, "lat")?.toDoubleOrNull()
        val longitude = parser.getAttributeValue(null, "lon")?.toDoubleOrNull()
        require(latitude != null && longitude != null) { "GPX 좌표를 읽지 못했어요." }
        return LatLng(latitude, longitude)
    }
}
