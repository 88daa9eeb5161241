package app.room;

import runtime.ComposableBody;

/**
 * title wraps CONTINUE_PROMPT, the header asking whether to resume a saved session.
 */
public abstract class ResumeDialogComposables {
    public static final ComposableBody keepRoomLabel;
    public static final ComposableBody newRoomLabel;
    public static final ComposableBody title;

    static {
        keepRoomLabel = new ComposableBody(-1838194910, SharedRoomContent.KEEP_PREVIOUS_ROOM, false);
        newRoomLabel = new ComposableBody(-1483495239, SharedRoomContent.CREATE_NEW_ROOM, false);
        title = new ComposableBody(681194552, RoomFixedContent.CONTINUE_PROMPT, false);
    }
}
