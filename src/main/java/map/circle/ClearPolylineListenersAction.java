package map.circle;

import node.PolylineAnnotationNode;
import runtime.DisposeHandle;

/**
 * Dispose handle that removes this polyline state's key from one of the owner's three registries.
 */
public final class ClearPolylineListenersAction implements DisposeHandle {
    public final int kind;
    public final PolylineAnnotationNode node;
    public final PolylineAnnotationInteractionsState state;

    public ClearPolylineListenersAction(int i, PolylineAnnotationNode node, PolylineAnnotationInteractionsState state) {
        this.kind = i;
        this.node = node;
        this.state = state;
    }

    @Override
    public final void dispose() {
        // Kind 0 selects clickListeners and 1 selects longClickListeners. Every other value falls through to
        // dragListeners.
        switch (this.kind) {
            case 0:
                this.node.clickListeners.remove(this.state.clickListenerKey);
                return;
            case 1:
                this.node.longClickListeners.remove(this.state.longClickListenerKey);
                return;
            default:
                this.node.dragListeners.remove(this.state.dragListenerKey);
                return;
        }
    }
}
