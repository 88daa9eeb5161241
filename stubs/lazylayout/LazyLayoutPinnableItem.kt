// Stand-in for foundation's LazyLayoutPinnableItem (internal), as the app/map/ReleaseAction library
// copy releases it: pinsCount() the pin count, release() one release.
package lazylayout

interface LazyLayoutPinnableItem {
    fun pinsCount(): Int

    fun release()
}
