// Stand-in for foundation's SelectionManager (internal), as the app/map library copies use it:
// onRelease. Called members only.
package selection

interface SelectionManager {
    fun onRelease()
}
