/*
 * Identifies a route by source and id, together with its download address.
 */
package app.room

data class RoomRouteDescriptor(
    val source: String,
    val id: String,
    val downloadUrl: String,
)
