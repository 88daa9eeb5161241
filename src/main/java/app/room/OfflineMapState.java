/*
 * Empty marker interface; DownloadProgress is one type that implements it.
 */
package app.room;

public interface OfflineMapState {
}
