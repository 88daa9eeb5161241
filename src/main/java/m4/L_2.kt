package m4

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The build's name for OkHttp `WebSocketListener`. Its listener methods receive the socket as a
 * `z4.f_2` (the build's RealWebSocket, which the first-commit listener casts to), wrapping the one
 * OkHttp passes.
 */
abstract class L_2 : WebSocketListener() {
    open fun onOpen(webSocket: K_2, response: G_2) {}

    open fun onMessage(webSocket: K_2, text: String) {}

    open fun onClosed(webSocket: K_2, code: Int, reason: String) {}

    open fun onFailure(webSocket: K_2, t: Throwable, response: G_2?) {}

    final override fun onOpen(webSocket: WebSocket, response: Response) =
        onOpen(z4.f_2(webSocket), response)

    final override fun onMessage(webSocket: WebSocket, text: String) =
        onMessage(z4.f_2(webSocket), text)

    final override fun onClosed(webSocket: WebSocket, code: Int, reason: String) =
        onClosed(z4.f_2(webSocket), code, reason)

    final override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) =
        onFailure(z4.f_2(webSocket), t, response)
}
