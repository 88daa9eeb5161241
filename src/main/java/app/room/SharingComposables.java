package app.room;

/**
 * Holders for the sharing screen, covering the bare icons, the GPX label, the route notice and its
 * confirmation, and the room-created header with its close icon. Each int literal differs from
 * every other one in these holder classes. When moving a holder, keep its int and its instance
 * together.
 */
public abstract class SharingComposables {
    public static final V.a_2 lambda1;
    public static final V.a_2 lambda2;
    public static final V.a_2 lambda3;
    public static final V.a_2 lambda4;
    public static final V.a_2 lambda5;
    public static final V.a_2 lambda6;
    public static final V.a_2 lambda7;
    public static final V.a_2 lambda8;
    public static final V.a_2 lambda9;
    public static final V.a_2 lambda10;
    public static final V.a_2 lambda11;
    public static final V.a_2 lambda12;
    public static final V.a_2 lambda13;
    public static final V.a_2 lambda14;
    public static final V.a_2 lambda15;
    public static final V.a_2 lambda16;
    public static final V.a_2 lambda17;
    public static final V.a_2 lambda18;

    static {
        lambda1 = new V.a_2(-1359478384, SharedRoomAction.ROOM_ICON, false);
        lambda2 = new V.a_2(1322581447, SharedRoomAction.GPX_LABEL, false);
        lambda3 = new V.a_2(-1198720021, SharedRoomAction.SERVER_ICON, false);
        lambda4 = new V.a_2(1192545634, SharedRoomAction.CREATE_ROOM_ICON, false);
        lambda5 = new V.a_2(2122155976, SharedRoomAction.JOIN_ROOM_ICON, false);
        lambda6 = new V.a_2(2058804038, SharedRoomContent.SHARING_CONTENT, false);
        lambda7 = new V.a_2(325931671, SharedRoomContent.SHARING_EXTRA_CONTENT, false);
        lambda8 = new V.a_2(-924654158, SharedRoomAction.ROUTE_APPLIED, false);
        lambda9 = new V.a_2(-1230288687, SharedRoomAction.GPX_OVERRIDE_CONFIRM, false);
        lambda10 = new V.a_2(-1434020747, SharedRoomContent.SHARING_DIALOG_CONTENT, false);
        lambda11 = new V.a_2(-767207389, SharedRoomContent.SHARING_DIALOG_EXTRA, false);
        lambda12 = new V.a_2(-551460825, SharedRoomContent.SHARING_PANEL_CONTENT, false);
        lambda13 = new V.a_2(-2098079048, SharedRoomContent.SHARING_PANEL_EXTRA, false);
        lambda14 = new V.a_2(-2082498157, SharedRoomAction.ROOM_CREATED, false);
        // CLOSE_ICON builds its vector on first invoke, not during this static initialization.
        lambda15 = new V.a_2(614716483, SharedRoomAction.CLOSE_ICON, false);
        lambda16 = new V.a_2(2097708846, SharedRoomContent.SHARING_CREATED_CONTENT, false);
        lambda17 = new V.a_2(649701999, SharedRoomContent.SHARING_CREATED_EXTRA, false);
        lambda18 = new V.a_2(2048655601, SharedRoomContent.SHARING_CREATED_FOOTER, false);
    }
}
