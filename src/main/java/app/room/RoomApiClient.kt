/*
 * Opens JSON POST connections against a base URL and turns the replies into JSON objects, throwing
 * ApiAvailabilityException for any status outside 200 to 299. Callers open a connection, write the
 * body, then call readJsonResponse. The same class also acts as an emoji callback that compares
 * matched text with the stored base URL.
 */
package app.room

import android.text.TextUtils
import emoji.EmojiProcessCallback
import emoji.TypefaceEmojiRasterizer

import java.net.HttpURLConnection
import java.net.URL

import org.json.JSONObject

class RoomApiClient : EmojiProcessCallback {
    val kind: Int
    val baseUrl: String

    constructor(baseUrl: String, kind: Int) {
        this.kind = kind
        this.baseUrl = baseUrl
    }

    constructor(baseUrl: String) {
        kind = 0
        this.baseUrl = baseUrl
    }

    /**
     * All trailing slashes are dropped from the base, so base "api/" with path "/v1/x" gives
     * "api/v1/x". A path without a leading slash is joined without one.
     */
    fun openPostConnection(path: String): HttpURLConnection =
        (URL(baseUrl.trimEnd('/') + path).openConnection() as HttpURLConnection).also { connection ->
            connection.requestMethod = "POST"
            connection.connectTimeout = 5000
            connection.readTimeout = 5000
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8")
        }

    fun readJsonResponse(connection: HttpURLConnection): JSONObject {
        // Error replies are read from errorStream. A null stream or blank text yields an empty
        // object, so the fallback code and message below apply.
        val stream = if (connection.responseCode in 200..299) connection.inputStream else connection.errorStream
        val responseText = stream?.bufferedReader(Charsets.UTF_8)?.use { reader -> reader.readText() }.orEmpty()
        val json = if (responseText.isBlank()) {
            JSONObject()
        } else {
            JSONObject(responseText)
        }

        if (connection.responseCode !in 200..299) {
            throw ApiAvailabilityException(
                json.optString("code", "REQUEST_FAILED"),
                json.optString("message", "요청을 완료하지 못했어요"),
            )
        }

        return json
    }

    override fun getResult(): Any = this

    // Marks the matched emoji as excluded when its text equals the stored text.
    override fun handleEmoji(sequence: CharSequence, start: Int, end: Int, rasterizer: TypefaceEmojiRasterizer): Boolean {
        if (TextUtils.equals(sequence.subSequence(start, end), baseUrl)) {
            // Keeps the two low bits and sets the bit worth 4, so a cache of 9 becomes 1 or 4,
            // which is 5.
            rasterizer.cache = (rasterizer.cache and 3) or 4
            return false
        }
        return true
    }

    /**
     * Kind 1 wraps the base URL in angle brackets. The 0 set by the one-argument constructor falls
     * to the default toString.
     */
    override fun toString(): String =
        when (kind) {
            1 -> "<$baseUrl>"
            else -> super.toString()
        }
}
