// Stand-in for the Mapbox compose-ext annotation interactions states' DisposableEffect blocks
// (point = Layer, circle = Source, polyline = Style): kind 0 sets the click listener, 1 the
// long-click listener, 2 the drag listeners on the node, and the result removes them again.
package map.circle

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import app.annotation2.LayerAnnotationManager
import app.annotation2.SourceAnnotationManager
import app.annotation2.StyleAnnotationManager

class LayerListenerEffect(
    private val kind: Int,
    private val owner: LayerAnnotationManager,
    private val state: CircleLayerState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> owner.handlers[state.handlerKey] = state.primaryValue.value
            1 -> owner.observers[state.observerKey] = state.secondaryValue.value
            else -> owner.callbacks[state.callbackKey] =
                listOf(state.startValue.value, state.endValue.value, state.stepValue.value)
        }
        return ClearLayerListenersAction(kind, owner, state)
    }
}

class SourceListenerEffect(
    private val kind: Int,
    private val owner: SourceAnnotationManager,
    private val state: CircleSourceState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> owner.handlers[state.handlerKey] = state.primaryValue.value
            1 -> owner.observers[state.observerKey] = state.secondaryValue.value
            else -> owner.callbacks[state.callbackKey] =
                listOf(state.startValue.value, state.endValue.value, state.stepValue.value)
        }
        return ClearSourceListenersAction(kind, owner, state)
    }
}

class StyleListenerEffect(
    private val kind: Int,
    private val owner: StyleAnnotationManager,
    private val state: CircleStyleState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> owner.handlers[state.handlerKey] = state.primaryValue.value
            1 -> owner.observers[state.observerKey] = state.secondaryValue.value
            else -> owner.callbacks[state.callbackKey] =
                listOf(state.startValue.value, state.endValue.value, state.stepValue.value)
        }
        return ClearStyleListenersAction(kind, owner, state)
    }
}
