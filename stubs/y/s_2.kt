// Stand-in for a foundation lazy-layout holder (not identified) whose `d` the app/map/ReleaseAction
// library copy clears.
package y

interface s_2 {
    var d: Any?
}
