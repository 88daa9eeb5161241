package app.room;

/**
 * Marker type with no members, used as a parameter type in RoomScreenPartRenderer.
 */
public interface RoomSessionState {
}
