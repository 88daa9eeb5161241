/*
 * Holds an immutable record of a segment index plus two double distances. Equality compares all
 * three fields, and the doubles are compared through Double.compare, so NaN matches NaN and 0.0
 * differs from -0.0.
 */
package app.room;

public final class SegmentProjection {

    public final int segmentIndex;

    public final double distanceMeters;

    public final double distanceAlongMeters;

    public SegmentProjection(int segmentIndex, double distanceMeters, double distanceAlongMeters) {
        this.segmentIndex = segmentIndex;
        this.distanceMeters = distanceMeters;
        this.distanceAlongMeters = distanceAlongMeters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SegmentProjection)) {
            return false;
        }
        SegmentProjection other = (SegmentProjection) obj;
        if (segmentIndex != other.segmentIndex) {
            return false;
        }
        if (Double.compare(this.distanceMeters, other.distanceMeters) != 0) {
            return false;
        }
        return Double.compare(this.distanceAlongMeters, other.distanceAlongMeters) == 0;
    }

    @Override
    public final int hashCode() {
        // For example, index 2 with both distances 0.0 gives (0 + 2 * 31) * 31 + 0 = 1922, since
        // Double.hashCode(0.0) is 0.
        return Double.hashCode(this.distanceAlongMeters) +
                ((Double.hashCode(this.distanceMeters) + (Integer.hashCode(this.segmentIndex) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SegmentProjection(segmentIndex=" + segmentIndex + ", distanceMeters=" + distanceMeters + ", distanceAlongMeters=" + distanceAlongMeters + ")";
    }
}
