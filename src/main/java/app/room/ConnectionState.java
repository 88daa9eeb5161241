/*
 * Three connection phases; nothing here defines how one moves to another.
 */
package app.room;

public enum ConnectionState {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
}
