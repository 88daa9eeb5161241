// Stand-in for foundation's lazy-list item provider (internal), whose Item(index, key) composable the
// app/map/ComposableLambda library copy calls again: Item(index, key, composer, changed).
package lazylayout

import androidx.compose.runtime.Composer

interface LazyListItemProvider {
    fun Item(index: Int, key: Any?, composer: Composer, changed: Int)
}
