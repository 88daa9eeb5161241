package z4

import okhttp3.WebSocket
import okio.ByteString

/** The build's name for OkHttp `RealWebSocket`: `g(opcode, data)` = send (1 = text frame, else binary). */
class f_2(real: WebSocket) : m4.K_2(real) {
    fun g(opcode: Int, data: ByteString): Boolean = if (opcode == 1) send(data.utf8()) else send(data)
}
