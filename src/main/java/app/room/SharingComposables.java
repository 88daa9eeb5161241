/*
 * Holds ComposableBody wrappers that are built once when the class loads. Each wrapper pairs its
 * own int literal with one shared content instance from RoomFixedContent or SharedRoomContent and
 * the flag false. Every field is assigned only in the static initializer, so each read returns the
 * same object.
 */
package app.room;

import runtime.ComposableBody;

/**
 * Declared abstract and holding only static members, so it is never instantiated and serves only
 * as a holder.
 */
public abstract class SharingComposables {
    public static final ComposableBody roomIcon;
    public static final ComposableBody gpxLabel;
    public static final ComposableBody serverIcon;
    public static final ComposableBody createRoomIcon;
    public static final ComposableBody joinRoomIcon;
    public static final ComposableBody useOnThisDeviceLabel;
    public static final ComposableBody cancelLabel;
    public static final ComposableBody routeAppliedHeader;
    public static final ComposableBody gpxOverrideConfirm;
    public static final ComposableBody leaveRoomLabel;
    public static final ComposableBody retryLabel;
    public static final ComposableBody downloadMapLabel;
    public static final ComposableBody cancelDownloadLabel;
    public static final ComposableBody roomCreatedHeader;
    public static final ComposableBody closeIcon;
    public static final ComposableBody copyCodeLabel;
    public static final ComposableBody shareLabel;
    public static final ComposableBody closeLabel;

    static {
        // No two fields share the same first argument. Keep each literal with its field when
        // reordering, since the wrapper receives it together with the content.
        roomIcon = new ComposableBody(-1359478384, RoomFixedContent.ROOM_ICON, false);
        gpxLabel = new ComposableBody(1322581447, RoomFixedContent.GPX_LABEL, false);
        serverIcon = new ComposableBody(-1198720021, RoomFixedContent.SERVER_ICON, false);
        createRoomIcon = new ComposableBody(1192545634, RoomFixedContent.CREATE_ROOM_ICON, false);
        joinRoomIcon = new ComposableBody(2122155976, RoomFixedContent.JOIN_ROOM_ICON, false);
        // Wrappers draw on two sources: RoomFixedContent constants such as ROOM_ICON, whose invoke
        // is shown, and SharedRoomContent constants such as USE_ON_THIS_DEVICE.
        useOnThisDeviceLabel = new ComposableBody(2058804038, SharedRoomContent.USE_ON_THIS_DEVICE, false);
        cancelLabel = new ComposableBody(325931671, SharedRoomContent.CANCEL, false);
        // The first composition of this content builds and caches RoomIcons.route. The closeIcon
        // wrapper does the same for RoomIcons.close.
        routeAppliedHeader = new ComposableBody(-924654158, RoomFixedContent.ROUTE_APPLIED, false);
        gpxOverrideConfirm = new ComposableBody(-1230288687, RoomFixedContent.GPX_OVERRIDE_CONFIRM, false);
        leaveRoomLabel = new ComposableBody(-1434020747, SharedRoomContent.LEAVE_ROOM, false);
        retryLabel = new ComposableBody(-767207389, SharedRoomContent.RETRY, false);
        downloadMapLabel = new ComposableBody(-551460825, SharedRoomContent.DOWNLOAD_MAP, false);
        cancelDownloadLabel = new ComposableBody(-2098079048, SharedRoomContent.CANCEL_DOWNLOAD, false);
        roomCreatedHeader = new ComposableBody(-2082498157, RoomFixedContent.ROOM_CREATED, false);
        closeIcon = new ComposableBody(614716483, RoomFixedContent.CLOSE_ICON, false);
        copyCodeLabel = new ComposableBody(2097708846, SharedRoomContent.COPY_CODE, false);
        shareLabel = new ComposableBody(649701999, SharedRoomContent.SHARE, false);
        closeLabel = new ComposableBody(2048655601, SharedRoomContent.CLOSE, false);
    }
}
