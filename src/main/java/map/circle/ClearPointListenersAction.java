package map.circle;

import node.PointAnnotationNode;
import runtime.DisposeHandle;

/**
 * Dispose handle that removes this point state's key from one of the owner's three registries.
 */
public final class ClearPointListenersAction implements DisposeHandle {
    public final int kind;
    public final PointAnnotationNode node;
    public final PointAnnotationInteractionsState state;

    public ClearPointListenersAction(int i, PointAnnotationNode node, PointAnnotationInteractionsState state) {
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
