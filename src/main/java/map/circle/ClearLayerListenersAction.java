package map.circle;

import app.annotation2.LayerAnnotationManager;
import runtime.DisposeHandle;

/**
 * Dispose handle that removes this state's key from one of the owner's three registries.
 */
public final class ClearLayerListenersAction implements DisposeHandle {
    public final int kind;
    public final LayerAnnotationManager owner;
    public final CircleLayerState holder;

    public ClearLayerListenersAction(int i, LayerAnnotationManager manager, CircleLayerState circleLayerState) {
        this.kind = i;
        this.owner = manager;
        this.holder = circleLayerState;
    }

    @Override
    public final void dispose() {
        // Kind 0 selects handlers and 1 selects observers. Every other value falls through to
        // callbacks.
        switch (this.kind) {
            case 0:
                this.owner.handlers.remove(this.holder.handlerKey);
                return;
            case 1:
                this.owner.observers.remove(this.holder.observerKey);
                return;
            default:
                this.owner.callbacks.remove(this.holder.callbackKey);
                return;
        }
    }
}
