/*
 * Checks background location sharing against the per-test StubServer that WithServer provides. A
 * second member joins through the server and opens a room socket whose messages queue in received,
 * so published positions are read as that member sees them. Robolectric only records the service
 * intents the app starts. The tests therefore build LocationShareService themselves and drive
 * create and startCommand. The "followme_location_share" preferences hold the sharing flag, which
 * a stopping service clears.
 */
package com.solvator.app.ui.map

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ApplicationProvider
import com.solvator.app.DIALOG_SCREEN
import com.solvator.app.WithServer
import com.solvator.app.createRoom
import com.solvator.app.joinAs
import com.solvator.app.joinRoom
import com.solvator.app.launchMain
import com.solvator.app.openSocket
import com.solvator.app.waitForText
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Background location sharing: the sharing button, the foreground service and its published positions. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = DIALOG_SCREEN)
class LocationShareServiceTest : WithServer() {
    @get:Rule
    val compose = createEmptyComposeRule()
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun sharesPositionsInTheBackground() {
        val code = server.createRoom()
        val received = LinkedBlockingQueue<String>()
        server.openSocket(code, server.joinAs(code, "둘").getString("sessionToken"), received)
        // Location permission is granted before launch, so only the notification permission is
        // asked for when sharing starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val scenario = launchMain()
        compose.joinRoom(code, "하나")
        compose.waitForText("하나 · 2명 · 연결됨")

        // The button asks for the notification permission first, then starts the service.
        compose.onNodeWithText("위치 공유 시작").performClick()
        scenario.onActivity { activity ->
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
            // Answers the recorded request directly as granted, which lets the button go on to
            // start the service.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        compose.waitForText("위치 공유 중지")
        val started = shadowOf(app).nextStartedService
        assertEquals(LocationShareService::class.java.name, started.component!!.className)
        // Runs the recorded intent through a service built here; after startCommand it must have
        // posted a foreground notification.
        val service = Robolectric.buildService(LocationShareService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(shadowOf(service).lastForegroundNotification)

        // In the background only the service publishes this device's position.
        scenario.moveToState(Lifecycle.State.CREATED)
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 37.6584
            longitude = 126.9779
            accuracy = 12f
            time = System.currentTimeMillis()
        }
        // The position is delivered through the service's own LocationManager, then the main
        // looper is idled so the service's listener runs.
        shadowOf(service.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        shadowOf(Looper.getMainLooper()).idle()
        // Each poll waits up to five seconds and yields null on timeout, which ends the sequence,
        // so first() throws if no position batch arrives. Other message types are skipped.
        val batch = generateSequence { received.poll(5, TimeUnit.SECONDS) }.map(::JSONObject)
            .first { it.getString("type") == "room.positionBatch" }
        val member = batch.getJSONObject("payload").getJSONArray("members").getJSONObject(0)
        assertEquals("하나", member.getString("nickname"))
        // The accuracy set as 12f reads back from the JSON as 12.0.
        assertEquals(listOf(37.6584, 126.9779, 12.0), listOf("latitude", "longitude", "accuracyMeters").map(member::getDouble))

        // Pressed again, the button stops the service with its stop action.
        scenario.moveToState(Lifecycle.State.RESUMED)
        compose.onNodeWithText("위치 공유 중지").performClick()
        compose.waitForText("위치 공유 시작")
        // The next recorded service intent carries the stop action.
        assertEquals(LocationShareService.ACTION_STOP, shadowOf(app).nextStartedService.action)
    }

    @Test
    fun stopsOnItsStopActionOrWithoutPermission() {
        val status = app.getSharedPreferences("followme_location_share", Context.MODE_PRIVATE)
        app.getSharedPreferences("followme_room_session", Context.MODE_PRIVATE).edit()
            .putString("room_code", server.createRoom()).putString("nickname", "하나").putString("session_token", "t").commit()
        // Marks sharing active so that the checks below can see the service clear the flag.
        status.edit().putBoolean("active", true).commit()
        val denied = Robolectric.buildService(LocationShareService::class.java).create().startCommand(0, 1).get()
        // With no location permission granted, the service stops itself at start and clears the
        // flag.
        assertTrue(shadowOf(denied).isStoppedBySelf)
        assertTrue(status.all.isEmpty())

        // Coarse permission alone is enough for the service to keep running and register a
        // location listener.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        status.edit().putBoolean("active", true).commit()
        val controller = Robolectric.buildService(LocationShareService::class.java).create().startCommand(0, 1)
        val locations = shadowOf(controller.get().getSystemService(LocationManager::class.java))
        assertFalse(shadowOf(controller.get()).isStoppedBySelf)
        assertFalse(locations.requestLocationUpdateListeners.isEmpty())
        // The same service instance receives the stop action as a second start command with id 2.
        controller.withIntent(Intent(app, LocationShareService::class.java).setAction(LocationShareService.ACTION_STOP))
            .startCommand(0, 2)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
        assertTrue(status.all.isEmpty())
    }
}
