/*
 * Pairs a joined room's details with the count of other active members.
 */
package app.room

data class RoomResumeResponse(
    @JvmField val room: RoomJoinResponse,
    @JvmField val activeOtherMembers: Int,
)
