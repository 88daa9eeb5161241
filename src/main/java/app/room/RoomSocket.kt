package app.room

import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import org.json.JSONObject

/** The saved session of the room this device is in (file followme_room_session). */
data class SavedRoomSession(
    val roomCode: String,
    val nickname: String,
    val sessionToken: String,
)

/** Where the room socket's events go. */
class RoomSocketCallbacks(
    /** The socket closed or failed. */
    @JvmField val onClosed: () -> Any?,
    /** "hello" (null) or a snapshot's member count. */
    @JvmField val onMembers: (Int?) -> Any?,
    /** A batch of position updates. */
    @JvmField val onPositions: (List<RoomParticipant>) -> Any?,
    /** A snapshot: the whole member list. */
    @JvmField val onSnapshot: (List<RoomParticipant>) -> Any?,
)

/**
 * The room's WebSocket client: `{endpoint}/v1/rooms/{code}/socket?sessionToken=...`, with events
 * handed to [callbacks] by [RoomSocketListener]. A client that does not [receivePositions] asks
 * the server for no position batches (the background publisher). Events of a socket that was
 * closed or replaced are dropped.
 */
class RoomSocket(
    val endpoint: String,
    private val callbacks: RoomSocketCallbacks,
    private val receivePositions: Boolean,
) {
    /**
     * The background publisher's form: [onMembers] gets "hello" and member counts, [onPositions]
     * gets position lists, [onClosed] runs when the socket closes.
     */
    constructor(
        endpoint: String,
        onMembers: (Any?) -> Any?,
        onPositions: (Any?) -> Any?,
        onClosed: () -> Any?,
    ) : this(
        endpoint,
        RoomSocketCallbacks(onClosed, onMembers, onPositions, onPositions),
        false,
    )

    /** The open socket, null before [connect] and after [close]. */
    @Volatile
    var webSocket: WebSocket? = null
        private set

    /** Whether the owner asked to be reconnected when this socket drops. */
    @Volatile
    var autoReconnect: Boolean = false
        private set

    fun connect(roomCode: String, sessionToken: String, autoReconnect: Boolean) {
        close()
        this.autoReconnect = autoReconnect
        val url = endpoint.trim().trimEnd('/') + "/v1/rooms/" + roomCode.trim() +
            "/socket?sessionToken=" + URLEncoder.encode(sessionToken, "UTF-8")
        val request = Request.Builder().url(url).build()
        var opened: WebSocket? = null
        // Only events of the socket opened here reach the callbacks.
        fun <T> live(block: () -> T): T? =
            if (synchronized(this) { opened != null && opened === webSocket }) block() else null
        val guarded = RoomSocketCallbacks(
            onClosed = { live { callbacks.onClosed() } },
            onMembers = { count -> live { callbacks.onMembers(count) } },
            onPositions = { list -> live { callbacks.onPositions(list) } },
            onSnapshot = { list -> live { callbacks.onSnapshot(list) } },
        )
        synchronized(this) {
            opened = client.newWebSocket(request, RoomSocketListener(receivePositions, guarded))
            webSocket = opened
        }
    }

    /** Sends this device's position (`position.publish`); false when no socket is open. */
    fun publishPosition(latitude: Double, longitude: Double, accuracyMeters: Float): Boolean {
        val socket = webSocket ?: return false
        val message = JSONObject()
            .put("type", "position.publish")
            .put(
                "payload",
                JSONObject()
                    .put("latitude", latitude)
                    .put("longitude", longitude)
                    .put("accuracyMeters", accuracyMeters.toDouble()),
            )
        return socket.send(message.toString())
    }

    fun close() {
        val socket = synchronized(this) {
            webSocket.also { webSocket = null }
        } ?: return
        socket.close(1000, null)
    }

    private companion object {
        val client: OkHttpClient by lazy {
            OkHttpClient.Builder().pingInterval(20, TimeUnit.SECONDS).build()
        }
    }
}
