/*
 * Holds an offline-map download's progress as two counts: resources completed and resources
 * required. It is one OfflineMapState variant. It has value equality on both counts and a 31-based
 * hash.
 */
package app.room;

public final class DownloadProgress implements OfflineMapState {

    public final long completedResourceCount;

    public final long requiredResourceCount;

    public DownloadProgress(long completedResourceCount, long requiredResourceCount) {
        this.completedResourceCount = completedResourceCount;
        this.requiredResourceCount = requiredResourceCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DownloadProgress)) {
            return false;
        }
        DownloadProgress other = (DownloadProgress) obj;
        if (this.completedResourceCount != other.completedResourceCount) {
            return false;
        }
        return this.requiredResourceCount == other.requiredResourceCount;
    }

    @Override
    public final int hashCode() {
        // For example, completed 2 and required 5 give 5 + 2 * 31 = 67, because Long.hashCode of a
        // small non-negative long is the long's own value.
        return Long.hashCode(this.requiredResourceCount) +
                (Long.hashCode(this.completedResourceCount) * 31);
    }

    @Override
    public final String toString() {
        // The label printed here is "Downloading", not the class name.
        return "Downloading(completedResourceCount=" + completedResourceCount + ", requiredResourceCount=" + requiredResourceCount + ")";
    }
}
