package app.room;

import runtime.ComposableBody;

/**
 * Static holders for the create dialog's content blocks. Reading a RoomFixedContent or
 * SharedRoomContent field initializes that class first, so no wrapped instance is null here.
 */
public abstract class CreateDialogComposables {
    public static final ComposableBody cancelLabel;
    public static final ComposableBody title;
    public static final ComposableBody nicknameLabel;
    public static final ComposableBody nicknameSupporting;
    public static final ComposableBody gpxLinkLabel;
    public static final ComposableBody gpxLinkSupporting;

    static {
        cancelLabel = new ComposableBody(1611322235, SharedRoomContent.CREATE_CANCEL, false);
        title = new ComposableBody(2094329856, RoomFixedContent.CREATE_ROOM, false);
        nicknameLabel = new ComposableBody(1312147089, RoomFixedContent.NICKNAME_PROMPT, false);
        nicknameSupporting = new ComposableBody(2045191902, RoomFixedContent.ROOM_SHARED_NOTICE, false);
        gpxLinkLabel = new ComposableBody(-1420439160, RoomFixedContent.GPX_LINK_LABEL, false);
        gpxLinkSupporting = new ComposableBody(-1339010411, RoomFixedContent.GPX_PASTE_HINT, false);
    }
}
