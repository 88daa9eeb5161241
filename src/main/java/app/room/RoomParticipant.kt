/*
 * Holds one room member's identity and last reported position. The position fields and timestamp
 * may be null.
 */
package app.room

data class RoomParticipant(
    val memberId: String,
    val nickname: String,
    val latitude: Double?,
    val longitude: Double?,
    val accuracyMeters: Double?,
    val updatedAt: String?,
)
