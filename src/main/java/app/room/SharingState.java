/*
 * Empty marker interface; it declares no methods, so implementations share only the type itself.
 */
package app.room;

public interface SharingState {
}
