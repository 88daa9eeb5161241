package app.room;

/**
 * lambda3 wraps CONTINUE_PROMPT, the header asking whether to resume a saved session.
 */
public abstract class DialogComposables {
    public static final V.a_2 lambda1;
    public static final V.a_2 lambda2;
    public static final V.a_2 lambda3;

    static {
        lambda1 = new V.a_2(-1838194910, SharedRoomContent.DIALOG_CONTENT, false);
        lambda2 = new V.a_2(-1483495239, SharedRoomContent.DIALOG_EXTRA_CONTENT, false);
        lambda3 = new V.a_2(681194552, SharedRoomAction.CONTINUE_PROMPT, false);
    }
}
