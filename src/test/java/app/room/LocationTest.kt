/*
 * Tests how MainActivity shows the device location: the starting camera and location component,
 * the outdoors style with place labels switched to Korean names on each style load, the locate
 * button centring between members' positions, and the permission and provider states with their
 * messages. Permissions are answered through the activity's result callback and fixes are fed
 * through the shadow LocationManager; the access token is cleared after each test.
 */
package app.room

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.mapbox.bindgen.Value
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.plugin.locationcomponent.LocationComponentPlugin
import com.solvator.app.DIALOG_SCREEN
import com.solvator.app.MainActivity
import com.solvator.app.createRoom
import com.solvator.app.joinAs
import com.solvator.app.joinRoom
import com.solvator.app.launchMain
import com.solvator.app.mapView
import com.solvator.app.openSocket
import com.solvator.app.startServer
import com.solvator.app.texts
import com.solvator.app.waitForText
import org.junit.After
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
class LocationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Both are shared by the tests; the shadow manager sets providers, cached fixes and simulated
     * updates.
     */
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))

    @After
    fun noToken() {
        MapboxOptions.accessToken = ""
    }

    /**
     * Every fix sits at the same point; only provider and accuracy vary, so the tests read just
     * the accuracy text.
     */
    private fun fix(provider: String, accuracy: Float) = Location(provider).apply {
        latitude = 37.5
        longitude = 127.0
        this.accuracy = accuracy
    }

    /** Answers the app's permission request (fine, coarse) with [results] (0 granted, -1 denied). */
    @Suppress("DEPRECATION")
    private fun answerPermissions(activity: MainActivity, vararg results: Int) {
        // Takes the last permission request the activity made and answers it through the
        // deprecated callback, one result per requested permission in order.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
    }

    private fun locate() = compose.onNodeWithContentDescription("현재 위치 다시 확인").performClick()

    @Test
    @Suppress("DEPRECATION")
    fun showsLocationAndFitsCamera() {
        MapboxOptions.accessToken = "test"
        startServer().use { server ->
            lateinit var activity: MainActivity
            launchMain { activity = it }.use {
                // With no permission granted, the first screen asks for it.
                compose.waitForText("위치를 표시하려면 위치 권한이 필요해요")
                val mapView = activity.window.decorView.mapView()!!
                val camera = mapView.getMapboxMap()
                assertEquals(Point.fromLngLat(127.0, 37.55), camera.cameraState.center)
                // The camera starts at 37.55 N, 127.0 E at zoom exactly 10.
                assertEquals(10.0, camera.cameraState.zoom, 0.0)
                assertTrue(mapView.getPlugin<LocationComponentPlugin>("MAPBOX_LOCATION_COMPONENT_PLUGIN_ID")!!.settings.enabled)
                // The outdoors style loads, and on each style load the map's labels read Korean names.
                assertEquals("mapbox://styles/mapbox/outdoors-v12", camera.styleURI)
                camera.setStyleLayerProperty("place-label", "type", Value("symbol"))
                camera.setStyleLayerProperty("place-label", "text-field", Value.fromJson("""["get","name_en"]""").value!!)
                // The label is switched to English names and the style reloaded; the load must
                // switch it back to name_ko.
                camera.loadStyle(camera.styleURI!!)
                compose.waitForIdle()
                assertEquals("""["get","name_ko"]""", camera.getStyleLayerProperty("place-label", "text-field").value.toJson())

                // Two members' positions: the location button centres the camera between them.
                val code = server.createRoom()
                val two = server.joinAs(code, "둘")
                val three = server.joinAs(code, "셋")
                compose.joinRoom(code, "하나")
                compose.waitForText("하나 · 3명 · 연결됨")
                for ((member, latitude) in listOf(two to 37.60, three to 37.70)) {
                    server.openSocket(code, member.getString("sessionToken"))
                        .send("""{"type":"position.publish","payload":{"latitude":$latitude,"longitude":126.9,"accuracyMeters":5}}""")
                }
                compose.waitUntil(10_000) { compose.texts().count { it == "위치 수신됨" } == 2 }
                locate()
                // Members at 37.60 and 37.70, both on 126.9, give a centre of 37.65, 126.9.
                compose.waitUntil(10_000) { camera.cameraState.center.latitude() in 37.6499..37.6501 }
                assertEquals(126.9, camera.cameraState.center.longitude(), 1e-9)

                compose.onNodeWithText("권한 허용").performClick()
                // Fine and coarse are both denied.
                answerPermissions(activity, -1, -1)
                compose.waitForText("위치 권한이 거부되어 현재 위치를 표시할 수 없어요")

                // Granted (in the settings): asking again answers at once. The providers are off.
                shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
                // With permission already granted the request answers at once, and with GPS off
                // the provider message shows.
                compose.onNodeWithText("다시 요청").performClick()
                compose.waitForText("기기의 위치 서비스가 꺼져 있어요")
                compose.onNodeWithText("설정 열기").performClick()
                val settings = shadowOf(activity).nextStartedActivity
                assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.action)
                // The settings screen opens with the location-source action and no data URI.
                assertNull(settings.data)

                locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
                locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 12.9f))
                locate()
                // An accuracy of 12.9 m reads ±12, so the fraction is dropped, not rounded.
                compose.waitForText("현재 위치 확인됨 · 정확도 ±12m")
                locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 4f))
                locate()
                // A newer cached fix replaces the shown accuracy on the next locate.
                compose.waitForText("현재 위치 확인됨 · 정확도 ±4m")
            }
        }
    }

    @Test
    @Suppress("DEPRECATION")
    fun locationStateRules() {
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Network on and GPS off before launch, so the network provider alone must carry the
        // state.
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true)
        lateinit var activity: MainActivity
        launchMain { activity = it }.use { scenario ->
            // One of the two permissions is enough, and so is the network provider alone; without a
            // cached fix the state stays loading.
            compose.onNodeWithText("권한 허용").performClick()
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            // Results are fine then coarse: fine denied, coarse granted.
            answerPermissions(activity, -1, 0)
            compose.waitForText("현재 위치를 확인하는 중이에요")
            // Updates come from the network provider then.
            locations.simulateLocation(fix(LocationManager.NETWORK_PROVIDER, 50f))
            compose.waitForText("정확도 ±50m")
            // A cached network fix is used when GPS has none; a GPS fix comes first.
            locations.setLastKnownLocation(LocationManager.NETWORK_PROVIDER, fix(LocationManager.NETWORK_PROVIDER, 30f))
            locate()
            // With no GPS fix cached, the network's 30 m fix shows.
            compose.waitForText("정확도 ±30m")
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, fix(LocationManager.GPS_PROVIDER, 7f))
            locate()
            // Once GPS holds a 7 m fix it is shown over the network's 30 m.
            compose.waitForText("정확도 ±7m")
            // Back from the background the state is checked again: both providers off, then no permission.
            locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
            // Dropping to STARTED and back to RESUMED gives the pause and resume that re-run the
            // check.
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            compose.waitForText("기기의 위치 서비스가 꺼져 있어요")
            // Coarse was the only grant here, so denying it leaves no location permission.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            scenario.moveToState(Lifecycle.State.STARTED).moveToState(Lifecycle.State.RESUMED)
            compose.waitForText("위치를 표시하려면 위치 권한이 필요해요")
        }
    }
}
