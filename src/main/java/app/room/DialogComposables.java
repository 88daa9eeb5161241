package app.room;

import runtime.ComposableBody;

/**
 * lambda3 wraps CONTINUE_PROMPT, the header asking whether to resume a saved session.
 */
public abstract class DialogComposables {
    public static final ComposableBody lambda1;
    public static final ComposableBody lambda2;
    public static final ComposableBody lambda3;

    static {
        lambda1 = new ComposableBody(-1838194910, SharedRoomContent.DIALOG_CONTENT, false);
        lambda2 = new ComposableBody(-1483495239, SharedRoomContent.DIALOG_EXTRA_CONTENT, false);
        lambda3 = new ComposableBody(681194552, SharedRoomAction.CONTINUE_PROMPT, false);
    }
}
