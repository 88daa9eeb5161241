// Stand-in for Compose ui.platform's DisposableSaveableStateRegistry (internal; onDispose is
// private), whose dispose callback the app/map/ReleaseAction library copy runs.
package platform

interface DisposableSaveableStateRegistry {
    val onDispose: () -> Any?
}
