// Stand-in for foundation's LazyLayoutPinnableItem (internal), as the app/map/ReleaseAction library
// copy releases it: d.h() the pin count, b() release.
package y

interface z_2 {
    val d: Counter

    fun b()

    interface Counter {
        fun h(): Int
    }
}
