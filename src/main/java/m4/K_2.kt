package m4

import okhttp3.WebSocket

/** The build's name for OkHttp `WebSocket`, as [L_2] hands it to its listener methods. */
open class K_2(real: WebSocket) : WebSocket by real
