/*
 * Copies a GPX document chosen through a content URI into the app's private gpx folder while
 * hashing it. The copy is named after its SHA-256 digest, so identical content always lands on one
 * file. That file is then parsed, and its name is stored in preferences.
 */
package app.room

import android.app.Application
import android.content.SharedPreferences
import android.net.Uri
import app.data.RouteStorage
import gpx.GpxParser
import java.io.File
import java.security.DigestInputStream
import java.security.MessageDigest

class GpxImportCoroutine(
    val storage: RouteStorage,
    val gpxUri: Uri,
) : suspend (Any?) -> StoredGpxRoute {
    override suspend fun invoke(p1: Any?): StoredGpxRoute {
        (storage.preferences as SharedPreferences).edit().remove("last_shared_route_slug").apply()
        val app = storage.application as Application
        val gpxDir = File(app.filesDir, "gpx").apply { mkdirs() }
        val tempFile = File(gpxDir, "importing.gpx")
        val digest = MessageDigest.getInstance("SHA-256")
        // Copies the picked file while hashing it.
        app.contentResolver.openInputStream(gpxUri)?.use { raw ->
            DigestInputStream(raw, digest).use { hashed ->
                tempFile.outputStream().use { output -> hashed.copyTo(output) }
            }
        } ?: throw IllegalArgumentException("GPX file is unavailable.")
        // Each byte becomes two lowercase hex digits, and negative bytes print unsigned: 10 gives
        // 0a and -1 gives ff.
        val hash = digest.digest().joinToString(separator = "") { byte ->
            String.format("%02x", byte)
        }
        val target = File(gpxDir, "imported-${hash.take(16)}.gpx")
        if (target.exists()) tempFile.delete() else tempFile.renameTo(target)
        val route = target.inputStream().use { GpxParser.parse(it) }
        (storage.preferences as SharedPreferences).edit().putString("last_route_filename", target.name).apply()
        return StoredGpxRoute(route, target)
    }
}
