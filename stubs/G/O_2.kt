// Stand-in for foundation's SelectionManager (internal), as the app/map library copies use it:
// k() = onRelease. Called members only.
package G

interface O_2 {
    fun k()
}
