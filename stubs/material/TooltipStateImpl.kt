// Stand-in for material3's TooltipStateImpl (internal), as the app/map/ReleaseAction library copy
// cancels its pending job on dispose.
package material

import kotlinx.coroutines.CancellableContinuation

interface TooltipStateImpl {
    val job: CancellableContinuation<Unit>?
}
