/*
 * Obtains a room's shared GPX on the IO dispatcher. It first reuses the file remembered in
 * preferences, but only when the remembered slug matches the descriptor id. Otherwise it streams
 * the download into a staging file while hashing it, then stores, parses and remembers the result.
 * Success and failure are applied to the view model only if the session is still joined to the
 * same room code, so a late result cannot affect a room the user has left.
 */
package app.room

import android.util.Log
import gpx.GpxParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.security.DigestInputStream
import java.security.MessageDigest

/** 공유방의 GPX를 내려받아 검증한 뒤 SHA-256 이름으로 보존하고 진행을 시작한다. */
internal class SharedRouteLoader(
    private val viewModel: RoomShareViewModel,
    private val descriptor: RoomRouteDescriptor,
    private val roomCode: String
) {
    suspend fun load() {
        runCatching {
            withContext(Dispatchers.IO) {
                val routeStorage = viewModel.routeStorage
                val preferences = routeStorage.preferences
                val context = routeStorage.context
                // A remembered file is ignored when it belongs to a different shared route.
                val preferredRouteSameRoom =
                    preferences.getString("last_route_filename", null)?.takeIf { _ ->
                        preferences.getString("last_shared_route_slug", null) == descriptor.id
                    }
                if (preferredRouteSameRoom != null) {
                    val cached = File(File(context.filesDir, "gpx"), preferredRouteSameRoom)
                    // Returning here skips the download; if the cached file no longer exists,
                    // loading falls through to a fresh download.
                    if (cached.isFile) return@withContext StoredGpxRoute(cached.inputStream().use { GpxParser.parse(it) }, cached)
                }
                val directory = File(context.filesDir, "gpx").apply { mkdirs() }
                // The staging name is fixed, and opening its output stream truncates any leftover
                // from an earlier attempt.
                val staging = File(directory, "downloading.gpx")
                val digest = MessageDigest.getInstance("SHA-256")
                val connection = URL(descriptor.downloadUrl).openConnection() as HttpURLConnection
                connection.connectTimeout = 10_000
                connection.readTimeout = 20_000
                connection.instanceFollowRedirects = true
                try {
                    val code = connection.responseCode
                    if (code !in 200..299) error("공유 GPX를 찾을 수 없어요.")
                    // contentLengthLong is -1 when the server sends no length, so this check
                    // passes and the byte count in the loop enforces the same 4 MiB limit.
                    if (connection.contentLengthLong > 4_194_304L) error("공유 GPX 파일이 너무 커요.")
                    connection.inputStream.use { raw ->
                        DigestInputStream(raw, digest).use { input ->
                            staging.outputStream().use { output ->
                                val buffer = ByteArray(8_192)
                                var total = 0L
                                while (true) {
                                    val read = input.read(buffer)
                                    if (read < 0) break
                                    total += read
                                    // Counts bytes actually received, so a wrong or missing
                                    // Content-Length cannot get past the limit.
                                    if (total > 4_194_304L) error("공유 GPX 파일이 너무 커요.")
                                    output.write(buffer, 0, read)
                                }
                            }
                        }
                    }
                } finally {
                    // Runs on both normal completion and errors, releasing the connection either
                    // way.
                    connection.disconnect()
                }
                // The stored file is named after the first 16 hex digits of its SHA-256
                val hash = digest.digest().joinToString("") { "%02x".format(it) }.take(16)
                val storedRoute = File(directory, "shared-$hash.gpx")
                // Identical content maps to the same name, so an existing copy is kept and the new
                // download discarded.
                if (storedRoute.exists()) staging.delete() else staging.renameTo(storedRoute)
                val parsed = storedRoute.inputStream().use { GpxParser.parse(it) }
                // Preferences are written only after parsing succeeds, so a file that fails to
                // parse is not remembered for reuse.
                preferences.edit()
                    .putString("last_route_filename", storedRoute.name)
                    .putString("last_shared_route_slug", descriptor.id)
                    .apply()
                StoredGpxRoute(parsed, storedRoute)
            }
        }.onSuccess { loadedRoute ->
            if ((viewModel.mutableRoomSession.value as? JoinedState)?.roomCode == roomCode) {
                viewModel.startRoute(loadedRoute)
                viewModel.mutableNavStatus.value =
                    NavStatus.RouteLoaded
            }
        }.onFailure { failure ->
            Log.w("FollowMeRoom", "Failed to load the shared GPX", failure)
            // A failure for a room that is no longer joined is only logged.
            if ((viewModel.mutableRoomSession.value as? JoinedState)?.roomCode == roomCode) {
                viewModel.mutableNavStatus.value =
                    NavStatus.Empty
                viewModel.mutableGpxLoad.value =
                    GpxLoadError("공유 GPX를 열지 못했어요. 파일 형식과 링크를 확인해 주세요.")
            }
        }
    }
}
