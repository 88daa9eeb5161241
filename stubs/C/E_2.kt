// Stand-in for foundation's no-op DisposableEffectResult (an internal object) returned by the
// app/map/EffectLambda library copy.
package C

import androidx.compose.runtime.DisposableEffectResult

class E_2 : DisposableEffectResult {
    override fun dispose() {
    }
}
