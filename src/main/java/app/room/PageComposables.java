package app.room;

import runtime.ComposableBody;

/**
 * Static holders for the room page's content blocks. Reading a SharedRoomAction or
 * SharedRoomContent field initializes that class first, so no wrapped instance is null here.
 */
public abstract class PageComposables {
    public static final ComposableBody lambda1;
    public static final ComposableBody lambda2;
    public static final ComposableBody lambda3;
    public static final ComposableBody lambda4;
    public static final ComposableBody lambda5;
    public static final ComposableBody lambda6;

    static {
        lambda1 = new ComposableBody(1611322235, SharedRoomContent.PAGE_CONTENT, false);
        lambda2 = new ComposableBody(2094329856, SharedRoomAction.CREATE_ROOM, false);
        lambda3 = new ComposableBody(1312147089, SharedRoomAction.NICKNAME_PROMPT, false);
        lambda4 = new ComposableBody(2045191902, SharedRoomAction.ROOM_SHARED_NOTICE, false);
        lambda5 = new ComposableBody(-1420439160, SharedRoomAction.GPX_LINK_LABEL, false);
        lambda6 = new ComposableBody(-1339010411, SharedRoomAction.GPX_PASTE_HINT, false);
    }
}
