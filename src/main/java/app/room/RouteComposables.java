package app.room;

import runtime.ComposableBody;

/**
 * Same pattern as the page holders. Each pairs a fixed int with one content instance for the
 * join-room flow.
 */
public abstract class RouteComposables {
    public static final ComposableBody lambda1;
    public static final ComposableBody lambda2;
    public static final ComposableBody lambda3;
    public static final ComposableBody lambda4;
    public static final ComposableBody lambda5;

    static {
        lambda1 = new ComposableBody(746587074, SharedRoomContent.ROUTE_CONTENT, false);
        lambda2 = new ComposableBody(1111304029, SharedRoomAction.JOIN_ROOM, false);
        lambda3 = new ComposableBody(34030700, SharedRoomAction.ROOM_CODE_FIELD, false);
        lambda4 = new ComposableBody(-1882914091, SharedRoomAction.NICKNAME_INPUT, false);
        lambda5 = new ComposableBody(-133734680, SharedRoomAction.NICKNAME_TAKEN, false);
    }
}
