// Stand-in for an animation content composable (not identified) restarted by the
// app/map/ComposableLambda library copy. Called members only.
package r

import androidx.compose.runtime.Composer

interface h0_2 {
    fun a(content: Any?, composer: Composer, changed: Int)
}
