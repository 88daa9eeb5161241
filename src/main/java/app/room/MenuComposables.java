package app.room;

/**
 * lambda2 and lambda3 wrap the server header and the server address label (index 20).
 */
public abstract class MenuComposables {
    public static final V.a_2 lambda1;
    public static final V.a_2 lambda2;
    public static final V.a_2 lambda3;

    static {
        lambda1 = new V.a_2(-57662869, SharedRoomContent.MENU_CONTENT, false);
        lambda2 = new V.a_2(1074228951, SharedRoomAction.SERVER_HEADER, false);
        lambda3 = new V.a_2(-3044378, SharedRoomAction.SERVER_ADDRESS, false);
    }
}
