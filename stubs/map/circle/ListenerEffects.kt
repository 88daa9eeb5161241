// Stand-in for the Mapbox compose-ext annotation interactions states' DisposableEffect blocks
// (circle, point, polyline): kind 0 sets the click listener, 1 the
// long-click listener, 2 the drag listeners on the node, and the result removes them again.
package map.circle

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import node.CircleAnnotationNode
import node.PointAnnotationNode
import node.PolylineAnnotationNode

class CircleListenerEffect(
    private val kind: Int,
    private val node: CircleAnnotationNode,
    private val state: CircleAnnotationInteractionsState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> node.clickListeners[state.clickListenerKey] = state.onClicked.value
            1 -> node.longClickListeners[state.longClickListenerKey] = state.onLongClicked.value
            else -> node.dragListeners[state.dragListenerKey] =
                listOf(state.onDragStarted.value, state.onDragged.value, state.onDragFinished.value)
        }
        return ClearCircleListenersAction(kind, node, state)
    }
}

class PointListenerEffect(
    private val kind: Int,
    private val node: PointAnnotationNode,
    private val state: PointAnnotationInteractionsState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> node.clickListeners[state.clickListenerKey] = state.onClicked.value
            1 -> node.longClickListeners[state.longClickListenerKey] = state.onLongClicked.value
            else -> node.dragListeners[state.dragListenerKey] =
                listOf(state.onDragStarted.value, state.onDragged.value, state.onDragFinished.value)
        }
        return ClearPointListenersAction(kind, node, state)
    }
}

class PolylineListenerEffect(
    private val kind: Int,
    private val node: PolylineAnnotationNode,
    private val state: PolylineAnnotationInteractionsState,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            0 -> node.clickListeners[state.clickListenerKey] = state.onClicked.value
            1 -> node.longClickListeners[state.longClickListenerKey] = state.onLongClicked.value
            else -> node.dragListeners[state.dragListenerKey] =
                listOf(state.onDragStarted.value, state.onDragged.value, state.onDragFinished.value)
        }
        return ClearPolylineListenersAction(kind, node, state)
    }
}
