// Stand-in for a material3 composable with two content slots and nothing else (private; not
// identified: TabBaselineLayout and SegmentedButtonContent have this form) restarted by the
// app/map/ComposableLambda library copy.
package material

import androidx.compose.runtime.Composer
import runtime.ComposableBody

object TwoSlotContent {
    @JvmStatic
    fun show(first: ComposableBody, second: ComposableBody, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library copy")
}
