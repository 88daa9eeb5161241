package app.route

import app.room.RoomRouteDescriptor
import org.json.JSONObject

/** Reads the route a room shares out of a server response. */
object RouteJson {
    /**
     * The response's `route` object (`source`, `id`, `downloadUrl`), or null when the room shares
     * no route.
     */
    @JvmStatic
    fun parseRouteDescriptor(json: JSONObject): RoomRouteDescriptor? {
        val route = json.optJSONObject("route") ?: return null
        return RoomRouteDescriptor(
            source = route.optString("source"),
            id = route.getString("id"),
            downloadUrl = route.getString("downloadUrl"),
        )
    }
}
