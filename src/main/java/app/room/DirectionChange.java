/*
 * Immutable pair of a distance in meters and a turn direction, compared by value.
 */
package app.room;

public final class DirectionChange {
    public final double distanceMeters;
    public final Direction direction;

    public DirectionChange(double distanceMeters, Direction direction) {
        this.distanceMeters = distanceMeters;
        this.direction = direction;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DirectionChange)) {
            return false;
        }
        DirectionChange directionChange = (DirectionChange) other;
        // Double.compare makes NaN equal to NaN and 0.0 differ from -0.0, matching
        // Double.hashCode, so equal objects hash alike.
        return Double.compare(this.distanceMeters, directionChange.distanceMeters) == 0 && this.direction == directionChange.direction;
    }

    @Override
    public final int hashCode() {
        // Example: direction hash d and distance hash h give d + 31*h. A null direction throws
        // here.
        return this.direction.hashCode() + (Double.hashCode(this.distanceMeters) * 31);
    }

    @Override
    public final String toString() {
        double d = this.distanceMeters;
        return "DirectionChange(distanceMeters=" + d + ", direction=" + this.direction + ")";
    }
}
