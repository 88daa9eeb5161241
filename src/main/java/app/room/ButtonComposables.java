package app.room;

/**
 * Two button content blocks, each paired with its own fixed int.
 */
public abstract class ButtonComposables {
    public static final V.a_2 lambda1;
    public static final V.a_2 lambda2;

    static {
        lambda1 = new V.a_2(683136214, SharedRoomContent.BUTTON_CONTENT, false);
        lambda2 = new V.a_2(-208253211, SharedRoomContent.BUTTON_EXTRA_CONTENT, false);
    }
}
