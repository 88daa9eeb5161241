// Stand-in for a composable holder (not identified) restarted by the app/map/ComposableLambda
// library copy. Called members only.
package t

import androidx.compose.runtime.Composer

interface h_2 {
    fun a(scope: b_2, composer: Composer, changed: Int)
}
