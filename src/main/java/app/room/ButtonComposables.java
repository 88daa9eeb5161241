package app.room;

import runtime.ComposableBody;

/**
 * Two button content blocks, each paired with its own fixed int.
 */
public abstract class ButtonComposables {
    public static final ComposableBody lambda1;
    public static final ComposableBody lambda2;

    static {
        lambda1 = new ComposableBody(683136214, SharedRoomContent.BUTTON_CONTENT, false);
        lambda2 = new ComposableBody(-208253211, SharedRoomContent.BUTTON_EXTRA_CONTENT, false);
    }
}
