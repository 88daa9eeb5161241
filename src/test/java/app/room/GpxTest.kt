/*
 * Drives MainActivity under Robolectric through GPX import. A pick is faked end to end: the import
 * button must start an ACTION_OPEN_DOCUMENT request, the chosen text is served from a content URI,
 * and that URI returns as a RESULT_OK result. Tests read the route line from the map view's
 * annotations, the copy kept under filesDir/gpx, the route restored on the next launch, the parse
 * error messages, and a shared GPX fetched from a stub server on joining a room.
 */
package app.room

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.LineString
import com.solvator.app.DIALOG_SCREEN
import com.solvator.app.MainActivity
import com.solvator.app.gpx
import com.solvator.app.joinRoom
import com.solvator.app.launchMain
import com.solvator.app.mapView
import com.solvator.app.post
import com.solvator.app.texts
import com.solvator.app.useServerAddress
import com.solvator.app.waitForText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.io.File
import java.security.MessageDigest

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DIALOG_SCREEN)
class GpxTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Three points; importShowsPickedRoute expects exactly these back on the map, in this order.
     */
    private val route = gpx("관악산 능선", 37.4450 to 126.9630, 37.4470 to 126.9650, 37.4490 to 126.9640)

    @Before
    fun showMap() {
        MapboxOptions.accessToken = "test"
    }

    @After
    fun hideMap() {
        MapboxOptions.accessToken = ""
    }

    /** Picks [content] as a file in the GPX button's document picker. */
    private fun pick(activity: MainActivity, content: String) {
        compose.onNodeWithContentDescription("GPX 가져오기 · 파일 선택").performClick()
        // Pops the intent the click started; its action shows the document picker was asked for.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        // Keyed by the content's hash code, so each picked text gets its own stream in the shadow
        // resolver.
        val uri = Uri.parse("content://com.android.providers.downloads.documents/document/${content.hashCode()}")
        shadowOf(activity.contentResolver).registerInputStream(uri, content.byteInputStream())
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(uri))
    }

    /**
     * Takes the first map annotation whose geometry is a LineString and turns its GeoJSON points,
     * longitude first, into latitude-longitude pairs; null when no line is drawn.
     */
    private fun routeLine(activity: MainActivity): List<Pair<Double, Double>>? =
        (activity.window.decorView.mapView()!!.annotations.firstOrNull { it.first is LineString }?.first as LineString?)
            ?.coordinates()?.map { it.latitude() to it.longitude() }

    @Test
    fun importShowsPickedRoute() {
        lateinit var activity: MainActivity
        launchMain { activity = it }.use {
            compose.waitForText("북한산 샘플 경로")
            pick(activity, route)
            compose.waitForText("관악산 능선")
            assertEquals(listOf(37.4450 to 126.9630, 37.4470 to 126.9650, 37.4490 to 126.9640), routeLine(activity))
            // Lowercase hex SHA-256 of the GPX bytes; the stored copy is named by its first 16 hex
            // digits, so the same file gives the same name.
            val hash = MessageDigest.getInstance("SHA-256").digest(route.toByteArray()).joinToString("") { "%02x".format(it) }
            assertTrue(File(activity.filesDir, "gpx/imported-${hash.take(16)}.gpx").isFile)
        }
    }

    @Test
    fun startReloadsLastRoute() {
        lateinit var activity: MainActivity
        launchMain { activity = it }.use {
            compose.waitForText("북한산 샘플 경로")
            assertEquals(6, routeLine(activity)?.size)
            pick(activity, route)
            compose.waitForText("관악산 능선")
        }
        // A second launch brings back the route picked in the first, with no text of the default
        // route left.
        launchMain().use {
            compose.waitForText("관악산 능선")
            assertTrue(compose.texts().none { "북한산" in it })
        }
    }

    @Test
    fun parseErrorsShow() {
        lateinit var activity: MainActivity
        launchMain { activity = it }.use {
            compose.waitForText("북한산 샘플 경로")
            pick(activity, "GPX가 아닌 파일")
            compose.waitForText("GPX 파일이 아니에요.")
            // One point is parsed but rejected with the at-least-two-points message, unlike the
            // not-GPX message for plain text and for KML.
            pick(activity, gpx("한 점", 37.0 to 127.0))
            compose.waitForText("A GPX route needs at least two points.")
            pick(activity, "<kml><Placemark/></kml>")
            compose.waitForText("GPX 파일이 아니에요.")
        }
        // Track points first; a file without two of them gives its route points.
        val routePoints = "<gpx><rte><name>길</name><rtept lat=\"1\" lon=\"2\"/><rtept lat=\"3\" lon=\"4\"/></rte>" +
            "<trk><trkseg><trkpt lat=\"9\" lon=\"9\"/></trkseg></trk></gpx>"
        // The parser is called on a stream without the activity; its result must equal the rte's
        // name with its two points, latitude first.
        assertEquals(GpxRoute("길", arrayListOf(LatLng(1.0, 2.0), LatLng(3.0, 4.0))), gpx.GpxParser.parse(routePoints.byteInputStream()))
    }

    @Test
    fun sharedRouteLoadsOnJoin() {
        val dir = kotlin.io.path.createTempDirectory().toFile()
        File(dir, "ridge.gpx").writeText(route)
        StubServer.start(0, dir).use { server ->
            useServerAddress(server.url())
            // The room's gpxUrl points at ridge.gpx on the same stub server; the reply's roomCode
            // is what the UI joins.
            val code = server.post("/v1/rooms", """{"expiresInHours":24,"gpxUrl":"${server.url()}/gpx/ridge.gpx"}""")
                .getString("roomCode")
            lateinit var activity: MainActivity
            launchMain { activity = it }.use {
                compose.waitForText("북한산 샘플 경로")
                compose.joinRoom(code, "하나")
                compose.waitForText("관악산 능선")
                // Three line points: the shared file's route replaced the default six.
                assertEquals(3, routeLine(activity)?.size)
                // Shared copies use a shared- prefix with 16 hex digits, apart from the imported-
                // copies of picked files.
                assertTrue(File(activity.filesDir, "gpx").list()!!.any { it.matches(Regex("shared-[0-9a-f]{16}\\.gpx")) })
                // A file picked over the shared route waits for the user's confirmation.
                pick(activity, gpx("다른 길", 37.0 to 127.0, 37.001 to 127.0))
                compose.waitForText("공유 경로가 적용되어 있어요")
                assertTrue(compose.texts().contains("관악산 능선"))
                compose.onNodeWithText("이 기기에서 사용").performClick()
                compose.waitForText("다른 길")

                // A room whose link finds no file: the error shows.
                val broken = server.post("/v1/rooms", """{"expiresInHours":24,"gpxUrl":"${server.url()}/gpx/none.gpx"}""")
                compose.onNodeWithText("방 나가기").performClick()
                // Two buttons carry the same text; the one inside the dialog confirms the leave.
                compose.onNode(hasText("방 나가기") and hasAnyAncestor(isDialog())).performClick()
                compose.waitForText("방을 만들거나 방 코드로 참여해 함께 위치를 나눠요")
                compose.joinRoom(broken.getString("roomCode"), "하나")
                compose.waitForText("공유 GPX를 열지 못했어요")
            }
        }
    }
}
