// Stand-in for a Compose Size as the drag branch of app/room/CreateRoomReference reads it:
// a = the packed size.
package f0

interface f_2 {
    val a: Long
}
