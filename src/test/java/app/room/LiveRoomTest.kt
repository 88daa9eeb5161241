/*
 * Tests the room's live view against the inherited server and against a bare socket. The first
 * test joins a room with one other member, then follows a position into the member sheet and the
 * map markers, a dropped connection that comes back after the reconnect delay, a member leaving,
 * and the user leaving. The second feeds RoomSocket malformed and unknown messages from a
 * MockWebServer and checks which callbacks fire.
 */
package app.room

import android.os.Looper
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.mapbox.common.MapboxOptions
import com.mapbox.geojson.Point
import com.mapbox.maps.extension.compose.annotation.generated.PointAnnotationState
import com.solvator.app.DIALOG_SCREEN
import com.solvator.app.MainActivity
import com.solvator.app.WithServer
import com.solvator.app.createRoom
import com.solvator.app.joinAs
import com.solvator.app.joinRoom
import com.solvator.app.launchMain
import com.solvator.app.mapView
import com.solvator.app.openSocket
import com.solvator.app.post
import com.solvator.app.texts
import com.solvator.app.waitForText
import java.time.Duration
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.Response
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
import org.robolectric.annotation.GraphicsMode

/** The live room: the room socket's members and positions on screen and on the map, and reconnecting. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = DIALOG_SCREEN)
class LiveRoomTest : WithServer() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun start() {
        MapboxOptions.accessToken = "test"
    }

    @After
    fun stop() {
        MapboxOptions.accessToken = ""
    }

    @Test
    fun showsMembersAndMarkersAndReconnects() {
        val code = server.createRoom()
        val other = server.joinAs(code, "둘")
        val scenario = launchMain()
        compose.joinRoom(code, "하나")
        // The status line reads nickname, member count, connection; the two members are 하나 and 둘,
        // who joined through the server.
        compose.waitForText("하나 · 2명 · 연결됨")

        // Only 둘 publishes a position, so only 둘's entry turns to 위치 수신됨 while 하나 keeps waiting.
        server.openSocket(code, other.getString("sessionToken")).send(position(37.6584, 126.9779))
        compose.waitForText("위치 수신됨")
        compose.onAllNodesWithText("공유방 $code · 2명 · 연결됨")[0].performClick()
        val sheet = compose.onAllNodes(hasAnyAncestor(isDialog()) and (hasText("둘") or hasText("위치 수신됨")))
        // Inside the sheet dialog exactly two nodes match: 둘's name and its one received status.
        assertEquals(2, sheet.fetchSemanticsNodes().size)
        assertTrue(compose.texts().containsAll(listOf("하나", "위치 수신 대기")))
        compose.onNodeWithContentDescription("뒤로").performClick()
        // At 둘's point the map holds a circle with no text and then a label with 둘's name.
        assertEquals(listOf(null, "둘"), labels(scenario, 37.6584, 126.9779))

        // The server drops the sockets: the room shows it, and the app connects again.
        server.dropSockets(code)
        compose.waitForText("연결 끊김")
        // Advancing the paused main looper by the reconnect delay runs the scheduled reconnect
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(RoomShareViewModelCoroutines.RECONNECT_DELAY_MS))
        compose.waitForText("하나 · 2명 · 연결됨")

        // A member leaves: the one after it in the list keeps its own label.
        val third = server.joinAs(code, "셋").getString("sessionToken")
        server.openSocket(code, third).send(position(37.66, 126.98))
        server.openSocket(code, server.joinAs(code, "넷").getString("sessionToken")).send(position(37.67, 126.99))
        // Both new markers must show within 10 s before 셋 leaves.
        compose.waitUntil(10_000) {
            labels(scenario, 37.66, 126.98) == listOf(null, "셋") && labels(scenario, 37.67, 126.99) == listOf(null, "넷")
        }
        // The leave goes straight to the server with 셋's token; the count then drops from four to
        // three.
        server.post("/v1/rooms/$code/leave", """{"sessionToken":"$third"}""")
        compose.waitForText("하나 · 3명 · 연결됨")
        assertEquals(listOf(null, "넷"), labels(scenario, 37.67, 126.99))

        // Leaving the room takes its members off the map.
        compose.onNodeWithText("방 나가기").performClick()
        // Two buttons read 방 나가기; the one inside the dialog confirms.
        compose.onNode(hasText("방 나가기") and hasAnyAncestor(isDialog())).performClick()
        compose.waitForText("방을 만들거나 방 코드로 참여해 함께 위치를 나눠요")
        // After leaving, nothing at all is drawn at 넷's point, neither circle nor label.
        assertEquals(emptyList<String?>(), labels(scenario, 37.67, 126.99))
    }

    private fun position(latitude: Double, longitude: Double) =
        """{"type":"position.publish","payload":{"latitude":$latitude,"longitude":$longitude,"accuracyMeters":5}}"""

    /** The circle (null) and the label of each marker drawn at [latitude], [longitude]. */
    private fun labels(scenario: ActivityScenario<MainActivity>, latitude: Double, longitude: Double): List<String?> {
        var labels = emptyList<String?>()
        // onActivity runs the block on the main thread and returns after it, so the captured list
        // is filled on return; points match exactly, longitude first, and annotations that are not
        // point annotations give null.
        scenario.onActivity { activity ->
            labels = activity.window.decorView.mapView()!!.annotations.filter { it.first == Point.fromLngLat(longitude, latitude) }
                .map { (it.second as? PointAnnotationState)?.textField }
        }
        return labels
    }

    @Test
    fun socketSkipsMessagesThatAreNotUpdates() {
        // Callbacks arrive on the socket's thread; the queue hands their events to the test, which
        // polls each with a 5 s timeout.
        val events = LinkedBlockingQueue<String>()
        MockWebServer().use { peer ->
            peer.enqueue(
                MockResponse().withWebSocketUpgrade(object : WebSocketListener() {
                    // Sends, in order, text that is not JSON, an unknown type, a batch with no
                    // payload, and a snapshot of one member.
                    override fun onOpen(webSocket: WebSocket, response: Response) {
                        webSocket.send("not json")
                        webSocket.send("""{"type":"room.unknown","payload":{"members":[]}}""")
                        webSocket.send("""{"type":"room.positionBatch"}""")
                        webSocket.send("""{"type":"room.snapshot","payload":{"members":[{"memberId":"m1","nickname":"둘"}]}}""")
                    }

                    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                        // Echoing the close lets socket.close() finish its handshake.
                        webSocket.close(code, null)
                    }
                }),
            )
            peer.start()
            val socket = RoomSocket(
                peer.url("/").toString(),
                RoomSocketCallbacks(
                    { events.add("closed") },
                    { events.add("members $it") },
                    { events.add("positions $it") },
                    { list -> events.add("snapshot " + list.map { it.nickname }) },
                ),
                true,
            )
            socket.connect("AB12CD", "t k", autoReconnect = true)
            // The room code goes into the path and the session token into the query, its space
            // form-encoded as +.
            assertEquals("/v1/rooms/AB12CD/socket?sessionToken=t+k", peer.takeRequest().path)
            // Nothing comes of the text that is not JSON nor of the unknown type; a batch without
            // payload is an empty batch.
            assertEquals("positions []", events.poll(5, TimeUnit.SECONDS))
            // The snapshot first reports a member count of 1, then the member list, so one message
            // gives two events.
            assertEquals("members 1", events.poll(5, TimeUnit.SECONDS))
            assertEquals("snapshot [둘]", events.poll(5, TimeUnit.SECONDS))
            socket.close()
        }
    }
}
