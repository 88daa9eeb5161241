/*
 * Checks route guidance two ways: simulated GPS fixes against a stored route, read back as the
 * on-screen turn distance, time left and route status, and RouteMatcher.guidance called directly
 * on a RouteGeometry for matching, progress and end rules. The clock field gives successive fixes
 * strictly later times.
 */
package app.room

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.solvator.app.DIALOG_SCREEN
import com.solvator.app.gpx
import com.solvator.app.launchMain
import com.solvator.app.storeLastRoute
import com.solvator.app.texts
import com.solvator.app.waitForText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = DIALOG_SCREEN)
class GuidanceTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private var clock = 0L

    private fun fix(latitude: Double, longitude: Double, accuracy: Float = 5f) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy
        // Each fix is 10 s after the one before, both in wall time and in elapsed nanoseconds
        // (milliseconds times 1,000,000).
        clock += 10_000
        time = clock
        elapsedRealtimeNanos = clock * 1_000_000
    }

    /** Minutes of the time left shown ("약 N분"). */
    private fun minutesLeft() = compose.texts().firstNotNullOf { Regex("약 (\\d+)분").find(it)?.groupValues?.get(1)?.toInt() }

    @Test
    fun fixesAlongTheRouteShowGuidance() {
        // North for 1.1 km, then a right turn to the east.
        storeLastRoute("ridge.gpx", gpx("능선길", 37.50 to 127.00, 37.51 to 127.00, 37.51 to 127.01))
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Permission and an enabled GPS provider are set before launch.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        launchMain().use {
            compose.waitForText("능선길")
            locations.simulateLocation(fix(37.502, 127.00))
            // 0.01° of latitude is about 1113 m; the fix at 37.502 leaves 0.008°, about 890 m to
            // the bend, and 37.506 below leaves about 445 m.
            compose.waitForText("890m 앞에서 오른쪽")
            assertTrue(compose.texts().contains("경로 위"))
            val before = minutesLeft()
            locations.simulateLocation(fix(37.506, 127.00))
            compose.waitForText("445m 앞에서 오른쪽")
            assertTrue(minutesLeft() < before)
            // 0.006° of longitude at 37.5° north is about 530 m east of the route, which shows as
            // off route.
            locations.simulateLocation(fix(37.506, 127.006))
            compose.waitForText("경로 이탈")
            locations.simulateLocation(fix(37.507, 127.00, accuracy = 80f))
            compose.waitForText("정확도 낮음")
            compose.waitForText("위치 정확도가 낮아요 (±80m)")
        }
    }

    @Test
    fun matchingRules() {
        val route = RouteGeometry(GpxRoute("ㄱ", arrayListOf(LatLng(37.50, 127.00), LatLng(37.51, 127.00), LatLng(37.51, 127.01))))
        // On the bend: still on the first segment, with the turn right there.
        val bend = RouteMatcher.guidance(route, fix(37.51, 127.00))
        assertEquals(0, bend.match.segmentIndex)
        assertEquals(1113.2, bend.match.distanceAlongRouteMeters, 1.0)
        // The fix on the bend matches the end of segment 0, 0.01° (1113.2 m) along, with the right
        // turn 0 m away.
        assertEquals(DirectionChange(0.0, Direction.RIGHT), bend.nextDirectionChange)
        // Past the last point: nothing left, no turn, still judged by its distance to the end.
        val past = RouteMatcher.guidance(route, fix(37.51, 127.0102))
        // 127.0102 is about 18 m past the end: progress stops at 1 and no time is left, while
        // 127.02, about 880 m off, is off route.
        assertEquals(1f, past.match.progress)
        assertEquals(0L, past.estimatedRemainingSeconds)
        assertNull(past.nextDirectionChange)
        assertEquals(RouteDeviation.ON_ROUTE, past.status)
        assertEquals(RouteDeviation.OFF_ROUTE, RouteMatcher.guidance(route, fix(37.51, 127.02)).status)
        // Out and back: a fix on the way out belongs to the way out, before the U-turn.
        val uTurn = RouteGeometry(GpxRoute("왕복", arrayListOf(LatLng(37.50, 127.00), LatLng(37.51, 127.00), LatLng(37.50, 127.00))))
        val out = RouteMatcher.guidance(uTurn, fix(37.5025, 127.00))
        assertEquals(0, out.match.segmentIndex)
        // Both legs pass through 37.5025; the earlier one is chosen, giving 278 m of a 2226 m
        // route (0.125) and 0.0075°, about 835 m, to the U-turn.
        assertEquals(0.125f, out.match.progress, 0.001f)
        assertEquals(835.0, out.nextDirectionChange!!.distanceMeters, 1.0)
    }
}
