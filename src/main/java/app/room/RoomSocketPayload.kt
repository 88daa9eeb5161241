package app.room

import org.json.JSONObject

/**
 * A room socket payload's `members` (snapshot) or `positions` (batch) array. Each entry has
 * `memberId`, `nickname` and a position (`latitude`, `longitude`, `accuracyMeters`, `updatedAt`),
 * either flat or in a `position` object; a member with no position yet has none.
 */
fun roomParticipants(payload: JSONObject): List<RoomParticipant> {
    val array = payload.optJSONArray("members") ?: payload.optJSONArray("positions") ?: return emptyList()
    val participants = ArrayList<RoomParticipant>(array.length())
    for (index in 0 until array.length()) {
        val entry = array.optJSONObject(index) ?: continue
        val position = entry.optJSONObject("position") ?: entry
        participants.add(
            RoomParticipant(
                memberId = entry.getString("memberId"),
                nickname = entry.optString("nickname"),
                latitude = position.doubleOrNull("latitude"),
                longitude = position.doubleOrNull("longitude"),
                accuracyMeters = position.doubleOrNull("accuracyMeters"),
                updatedAt = if (position.isNull("updatedAt")) null else position.optString("updatedAt"),
            ),
        )
    }
    return participants
}

private fun JSONObject.doubleOrNull(key: String): Double? =
    if (isNull(key)) null else optDouble(key).takeIf { !it.isNaN() }
