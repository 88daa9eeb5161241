package app.room;

import runtime.ComposableBody;

/**
 * Same pattern as the create dialog holders. Each pairs a fixed int with one content instance for the
 * join-room flow.
 */
public abstract class JoinDialogComposables {
    public static final ComposableBody cancelLabel;
    public static final ComposableBody title;
    public static final ComposableBody roomCodeLabel;
    public static final ComposableBody nicknameLabel;
    public static final ComposableBody nicknameSupporting;

    static {
        cancelLabel = new ComposableBody(746587074, SharedRoomContent.JOIN_CANCEL, false);
        title = new ComposableBody(1111304029, RoomFixedContent.JOIN_ROOM, false);
        roomCodeLabel = new ComposableBody(34030700, RoomFixedContent.ROOM_CODE_FIELD, false);
        nicknameLabel = new ComposableBody(-1882914091, RoomFixedContent.NICKNAME_INPUT, false);
        nicknameSupporting = new ComposableBody(-133734680, RoomFixedContent.NICKNAME_TAKEN, false);
    }
}
