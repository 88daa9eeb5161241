package app.room;

import runtime.ComposableBody;

/**
 * Holders for the sharing screen, covering the bare icons, the GPX label, the route notice and its
 * confirmation, and the room-created header with its close icon. Each int literal differs from
 * every other one in these holder classes. When moving a holder, keep its int and its instance
 * together.
 */
public abstract class SharingComposables {
    public static final ComposableBody lambda1;
    public static final ComposableBody lambda2;
    public static final ComposableBody lambda3;
    public static final ComposableBody lambda4;
    public static final ComposableBody lambda5;
    public static final ComposableBody lambda6;
    public static final ComposableBody lambda7;
    public static final ComposableBody lambda8;
    public static final ComposableBody lambda9;
    public static final ComposableBody lambda10;
    public static final ComposableBody lambda11;
    public static final ComposableBody lambda12;
    public static final ComposableBody lambda13;
    public static final ComposableBody lambda14;
    public static final ComposableBody lambda15;
    public static final ComposableBody lambda16;
    public static final ComposableBody lambda17;
    public static final ComposableBody lambda18;

    static {
        lambda1 = new ComposableBody(-1359478384, SharedRoomAction.ROOM_ICON, false);
        lambda2 = new ComposableBody(1322581447, SharedRoomAction.GPX_LABEL, false);
        lambda3 = new ComposableBody(-1198720021, SharedRoomAction.SERVER_ICON, false);
        lambda4 = new ComposableBody(1192545634, SharedRoomAction.CREATE_ROOM_ICON, false);
        lambda5 = new ComposableBody(2122155976, SharedRoomAction.JOIN_ROOM_ICON, false);
        lambda6 = new ComposableBody(2058804038, SharedRoomContent.SHARING_CONTENT, false);
        lambda7 = new ComposableBody(325931671, SharedRoomContent.SHARING_EXTRA_CONTENT, false);
        lambda8 = new ComposableBody(-924654158, SharedRoomAction.ROUTE_APPLIED, false);
        lambda9 = new ComposableBody(-1230288687, SharedRoomAction.GPX_OVERRIDE_CONFIRM, false);
        lambda10 = new ComposableBody(-1434020747, SharedRoomContent.SHARING_DIALOG_CONTENT, false);
        lambda11 = new ComposableBody(-767207389, SharedRoomContent.SHARING_DIALOG_EXTRA, false);
        lambda12 = new ComposableBody(-551460825, SharedRoomContent.SHARING_PANEL_CONTENT, false);
        lambda13 = new ComposableBody(-2098079048, SharedRoomContent.SHARING_PANEL_EXTRA, false);
        lambda14 = new ComposableBody(-2082498157, SharedRoomAction.ROOM_CREATED, false);
        // CLOSE_ICON builds its vector on first invoke, not during this static initialization.
        lambda15 = new ComposableBody(614716483, SharedRoomAction.CLOSE_ICON, false);
        lambda16 = new ComposableBody(2097708846, SharedRoomContent.SHARING_CREATED_CONTENT, false);
        lambda17 = new ComposableBody(649701999, SharedRoomContent.SHARING_CREATED_EXTRA, false);
        lambda18 = new ComposableBody(2048655601, SharedRoomContent.SHARING_CREATED_FOOTER, false);
    }
}
