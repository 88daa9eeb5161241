// Stand-in for foundation's lazy-layout item content factory (internal), as the
// app/map/ComposableLambda library copy calls it: a(index, key, composer, changed).
package x

import androidx.compose.runtime.Composer

interface h_2 {
    fun a(index: Int, key: Any?, composer: Composer, changed: Int)
}
