// Stand-in for Compose animation's Transition, whose animateTo(targetState) composable is internal,
// restarted by the app/map/ComposableLambda library copy. Called members only.
package animation

import androidx.compose.runtime.Composer

interface Transition {
    fun animateTo(targetState: Any?, composer: Composer, changed: Int)
}
