/*
 * Wraps one of four SharedPreferences files, chosen by `kind`. It provides a persistent device id,
 * loading of a saved room session, and base address validation.
 */
package app.room

import android.app.Application
import android.content.SharedPreferences
import java.util.UUID

class RoomPreferences(application: Application, kind: Int) {
    @JvmField
    val preferences: SharedPreferences = when (kind) {
        1 -> application.getSharedPreferences("followme_location_share", 0)
        2 -> application.getSharedPreferences("followme_room_session", 0)
        3 -> application.getSharedPreferences("followme.settings", 0)
        else -> application.getSharedPreferences("followme_device_identity", 0)
    }

    // Returns the stored device id, creating and saving a random one on first use.
    fun getDeviceId(): String {
        val prefs = preferences
        var string = prefs.getString("device_id", null)
        if (string == null) {
            string = UUID.randomUUID().toString()
            // `apply()` writes asynchronously, but the returned id is already in the in-memory
            // preferences for later reads.
            prefs.edit().putString("device_id", string).apply()
        }
        return string
    }

    /**
     * Returns null unless all three keys are present. A partially saved session is therefore
     * treated as no session.
     */
    fun loadRoom(): SavedRoomSession? {
        val sharedPreferences = preferences
        val roomCode = sharedPreferences.getString("room_code", null) ?: return null
        val nickname = sharedPreferences.getString("nickname", null) ?: return null
        val sessionToken = sharedPreferences.getString("session_token", null) ?: return null
        return SavedRoomSession(roomCode, nickname, sessionToken)
    }

    companion object {
        // Trims the address and its trailing slashes; only http:// and https:// addresses are accepted.
        @JvmStatic
        fun validateBaseUrl(value: String): String {
            // Whitespace is trimmed first, then every trailing slash is removed, so a value ending
            // in two slashes loses both.
            val trimmed = value.trim().trimEnd('/')
            // The prefix check is case-sensitive, so an uppercase scheme is rejected with
            // IllegalArgumentException.
            if (!trimmed.startsWith("https://", false) && !trimmed.startsWith("http://", false)) {
                throw IllegalArgumentException("http:// 또는 https:// 주소를 입력해 주세요")
            }
            return trimmed
        }
    }
}
