/*
 * Empty marker interface in app.room that declares no members.
 */
package app.room;

public interface GpxLoadState {
}
