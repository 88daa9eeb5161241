// Stand-in for a Compose ui.platform holder of a callback (not identified) that the
// app/map/ReleaseAction library copy runs on dispose.
package z0

interface j0_2 {
    val a: () -> Any?
}
