package app.room;

import runtime.ComposableBody;

/**
 * The map's two ornaments (compass and scale bar), each paired with its own fixed int.
 */
public abstract class MapOrnamentComposables {
    public static final ComposableBody compass;
    public static final ComposableBody scaleBar;

    static {
        compass = new ComposableBody(683136214, SharedRoomContent.COMPASS, false);
        scaleBar = new ComposableBody(-208253211, SharedRoomContent.SCALE_BAR, false);
    }
}
