package map.circle;

import app.annotation2.StyleAnnotationManager;
import runtime.DisposeHandle;

/**
 * Dispose handle that removes this style state's key from one of the owner's three registries.
 */
public final class ClearStyleListenersAction implements DisposeHandle {
    public final int kind;
    public final StyleAnnotationManager owner;
    public final CircleStyleState holder;

    public ClearStyleListenersAction(int i, StyleAnnotationManager manager, CircleStyleState circleStyleState) {
        this.kind = i;
        this.owner = manager;
        this.holder = circleStyleState;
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
