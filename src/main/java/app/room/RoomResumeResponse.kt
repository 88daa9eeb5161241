package app.room

/**
 * Pairs the resumed room with the count of active other members.
 */
data class RoomResumeResponse(
    val room: RoomResult,
    val activeOtherMembers: Int,
)
