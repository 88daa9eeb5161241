package app.room;

import runtime.ComposableBody;

/**
 * lambda2 and lambda3 wrap the server header and the server address label (index 20).
 */
public abstract class MenuComposables {
    public static final ComposableBody lambda1;
    public static final ComposableBody lambda2;
    public static final ComposableBody lambda3;

    static {
        lambda1 = new ComposableBody(-57662869, SharedRoomContent.MENU_CONTENT, false);
        lambda2 = new ComposableBody(1074228951, SharedRoomAction.SERVER_HEADER, false);
        lambda3 = new ComposableBody(-3044378, SharedRoomAction.SERVER_ADDRESS, false);
    }
}
