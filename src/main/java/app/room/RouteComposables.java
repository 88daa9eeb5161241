package app.room;

/**
 * Same pattern as the page holders. Each pairs a fixed int with one content instance for the
 * join-room flow.
 */
public abstract class RouteComposables {
    public static final V.a_2 lambda1;
    public static final V.a_2 lambda2;
    public static final V.a_2 lambda3;
    public static final V.a_2 lambda4;
    public static final V.a_2 lambda5;

    static {
        lambda1 = new V.a_2(746587074, SharedRoomContent.ROUTE_CONTENT, false);
        lambda2 = new V.a_2(1111304029, SharedRoomAction.JOIN_ROOM, false);
        lambda3 = new V.a_2(34030700, SharedRoomAction.ROOM_CODE_FIELD, false);
        lambda4 = new V.a_2(-1882914091, SharedRoomAction.NICKNAME_INPUT, false);
        lambda5 = new V.a_2(-133734680, SharedRoomAction.NICKNAME_TAKEN, false);
    }
}
