package app.room;

import runtime.ComposableBody;

/**
 * title and addressLabel wrap the server header and the server address label (index 20).
 */
public abstract class ServerDialogComposables {
    public static final ComposableBody saveLabel;
    public static final ComposableBody title;
    public static final ComposableBody addressLabel;

    static {
        saveLabel = new ComposableBody(-57662869, SharedRoomContent.SAVE, false);
        title = new ComposableBody(1074228951, RoomFixedContent.SERVER_HEADER, false);
        addressLabel = new ComposableBody(-3044378, RoomFixedContent.SERVER_ADDRESS, false);
    }
}
