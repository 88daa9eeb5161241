// Stand-in for foundation's no-op DisposableEffectResult (the `onDispose {}` object of the legacy
// text field's input effect) returned by the app/map/EffectLambda library copy.
package text

import androidx.compose.runtime.DisposableEffectResult

class EmptyDisposableEffectResult : DisposableEffectResult {
    override fun dispose() {
    }
}
