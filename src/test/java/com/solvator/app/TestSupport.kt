package com.solvator.app

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.mapbox.maps.MapView
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import org.json.JSONObject
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** The texts and content descriptions on screen. */
fun ComposeTestRule.texts(): List<String> =
    onAllNodesWithText("", substring = true, useUnmergedTree = true).fetchSemanticsNodes().flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

/** Waits until a text on screen contains [text]. */
fun ComposeTestRule.waitForText(text: String, timeoutMillis: Long = 10_000) = try {
    waitUntil(timeoutMillis) { texts().any { text in it } }
} catch (e: androidx.compose.ui.test.ComposeTimeoutException) {
    throw AssertionError("\"$text\" not shown in ${texts()}", e)
}

/**
 * Starts MainActivity and hands it to [block] (on the main thread). The lifecycle library keeps the
 * first Application it sees in a static view model factory, which would hand an earlier test's
 * Application (and its files) to this test's view model: that instance is dropped first.
 */
fun launchMain(block: (MainActivity) -> Unit = {}): ActivityScenario<MainActivity> {
    ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance")
        .apply { isAccessible = true }.set(null, null)
    return ActivityScenario.launch(MainActivity::class.java).also { launched.add(it) }.onActivity(block)
}

private val launched = ArrayList<ActivityScenario<MainActivity>>()

/**
 * Closes the screens [launchMain] started and runs what they left on the main looper; tests that
 * do not close their own call it before they stop the server. A screen left open keeps collecting
 * the view model's flows, and under the test rule a socket callback's update then writes compose
 * state on the socket's thread, which posts compose's dispatch to the main looper: when that falls
 * at the end of a test, Robolectric drops it with the looper's queue, and compose gets idle in no
 * later test of the JVM.
 */
fun closeLaunched() {
    launched.onEach { it.close() }.clear()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The stand-in map view the screen hosts, or null when no map is shown. */
fun View.mapView(): MapView? = when (this) {
    is MapView -> this
    is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).mapView() }
    else -> null
}

/** A GPX document: one track named [name] through [points] (latitude to longitude). */
fun gpx(name: String, vararg points: Pair<Double, Double>): String =
    "<?xml version=\"1.0\"?><gpx version=\"1.1\" xmlns=\"http://www.topografix.com/GPX/1/1\"><trk><name>$name</name><trkseg>" +
        points.joinToString("") { (lat, lon) -> "<trkpt lat=\"$lat\" lon=\"$lon\"/>" } + "</trkseg></trk></gpx>"

/** Stores [gpx] as the last used route, which the app loads at start. */
fun storeLastRoute(fileName: String, gpx: String) {
    val context = ApplicationProvider.getApplicationContext<Context>()
    File(context.filesDir, "gpx").apply { mkdirs() }.resolve(fileName).writeText(gpx)
    context.getSharedPreferences("route_store", Context.MODE_PRIVATE).edit()
        .putString("last_route_filename", fileName).commit()
}

/**
 * Screen qualifiers for tests that open dialogs with text fields: on a screen wider than the
 * platform's preferred dialog width (320dp), Robolectric measures a dialog window at two widths on
 * every pass and a text field in it never lets compose get idle; on a "large" screen it does not.
 */
const val DIALOG_SCREEN = "w411dp-h891dp-large-xhdpi"

/** Saves [url] as the app's server address. */
fun useServerAddress(url: String) {
    ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("followme.settings", 0).edit()
        .putString("server_endpoint", url).commit()
}

/** Starts the server stand-in on 127.0.0.1 and saves its address as the app's server address. */
fun startServer(): StubServer = StubServer.start(0, File("src/main/assets/gpx")).also { useServerAddress(it.url()) }

/**
 * Tests against the server stand-in: it starts before each test and stops after it, once the
 * screens the test started are closed.
 */
abstract class WithServer {
    protected lateinit var server: StubServer

    @Before
    fun startServerStandIn() {
        server = startServer()
    }

    @After
    fun stopServerStandIn() {
        closeLaunched()
        server.close()
    }
}

/** POSTs [body] to the server stand-in as another client would; the answer's JSON. */
fun StubServer.post(path: String, body: String): JSONObject {
    val request = Request.Builder().url(url() + path).post(body.toRequestBody("application/json".toMediaType())).build()
    return OkHttpClient().newCall(request).execute().use { JSONObject(it.body!!.string()) }
}

/** Creates a room on the server stand-in; its code. */
fun StubServer.createRoom(): String = post("/v1/rooms", """{"expiresInHours":24}""").getString("roomCode")

/** Joins [code] as [nickname] from another device; the join answer (sessionToken, memberId, ...). */
fun StubServer.joinAs(code: String, nickname: String): JSONObject =
    post("/v1/rooms/$code/join", """{"nickname":"$nickname","deviceId":"other-$nickname"}""")

/** Opens [token]'s room socket as another member would; each text it receives goes to [received]. */
fun StubServer.openSocket(code: String, token: String, received: BlockingQueue<String> = LinkedBlockingQueue()): WebSocket =
    OkHttpClient().newWebSocket(
        Request.Builder().url(url() + "/v1/rooms/$code/socket?sessionToken=$token").build(),
        object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                received.add(text)
            }
        },
    )

/** Joins room [code] as [nickname] through the main screen's join dialog. */
fun ComposeTestRule.joinRoom(code: String, nickname: String) {
    onNodeWithContentDescription("공유방 참여").performClick()
    onNodeWithText("방 코드").performTextInput(code)
    onNodeWithText("닉네임").performTextInput(nickname)
    onNodeWithText("참여").performClick()
}
