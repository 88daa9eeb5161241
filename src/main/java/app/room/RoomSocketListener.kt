/*
 * Receives room WebSocket events and passes them to RoomSocketCallbacks. A close and a failure
 * both call `onClosed`. Text frames are parsed as JSON and dispatched on their `type` field to the
 * position, member-count or snapshot callbacks. On open, a listener with `receivePositions` false
 * sends a visibility message that turns off position batches.
 */
package app.room

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.json.JSONObject

// Forwards room socket events to the callbacks; a listener that does not receive positions opts out of batches on open.
@Suppress("UNCHECKED_CAST")
class RoomSocketListener(
    @JvmField val receivePositions: Boolean,
    @JvmField val callbacks: RoomSocketCallbacks,
) : WebSocketListener() {

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        (callbacks.onClosed as Function0<Unit>).invoke()
    }

    /**
     * A failure reports through the same callback as a normal close, so the receiver cannot tell
     * the two apart.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        (callbacks.onClosed as Function0<Unit>).invoke()
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        // Text that does not parse as a JSON object is dropped without any callback.
        val message = runCatching { JSONObject(text) }.getOrNull() ?: return
        // Malformed messages are ignored.
        runCatching {
            val type: String = message.optString("type") ?: return
            // Message types other than the three below are ignored.
            when (type) {
                "room.positionBatch" -> {
                    val payload = message.optJSONObject("payload")
                    val list = if (payload != null) roomParticipants(payload) else null
                    // A batch without a payload object still calls `onPositions`, with an empty
                    // list.
                    callbacks.onPositions(list ?: emptyList())
                }
                "hello" -> {
                    (callbacks.onMembers as Function1<Int?, Unit>).invoke(null)
                }
                "room.snapshot" -> {
                    val onMembers = callbacks.onMembers as Function1<Int?, Unit>
                    val payload = message.optJSONObject("payload")
                    // The member count is the length of `payload.members`, or null when the
                    // payload or the array is missing.
                    onMembers.invoke(payload?.optJSONArray("members")?.length())
                    val snapshotPayload = message.optJSONObject("payload")
                    val list = if (snapshotPayload != null) roomParticipants(snapshotPayload) else null
                    // The snapshot payload is read again and converted to participants. A missing
                    // payload yields an empty list.
                    callbacks.onSnapshot(list ?: emptyList())
                }
            }
        }
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        // Only listeners that do not receive positions send a message on open. The others rely on
        // the server's default behaviour.
        if (!receivePositions) {
            val visibility = JSONObject().put("type", "client.visibility")
                    .put("payload", JSONObject().put("receivePositionBatches", false)).toString()
            webSocket.send(visibility)
        }
    }
}
