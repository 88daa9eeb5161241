/*
 * Immutable value describing where a position matched a route. It holds the segment index,
 * distance off the route, distance along it, progress and remaining distance. equals, hashCode and
 * toString cover all five fields and follow Kotlin data-class conventions, so two matches with the
 * same numbers are interchangeable as keys or in comparisons.
 */
package app.room;

import app.annotation2.MiscUtilsKt;

public final class RouteMatch {
    public final int segmentIndex;
    public final double distanceToRouteMeters;
    public final double distanceAlongRouteMeters;
    public final float progress;
    public final double remainingDistanceMeters;

    public RouteMatch(int segmentIndex, double distanceToRouteMeters, double distanceAlongRouteMeters,
                      float progress, double remainingDistanceMeters) {
        this.segmentIndex = segmentIndex;
        this.distanceToRouteMeters = distanceToRouteMeters;
        this.distanceAlongRouteMeters = distanceAlongRouteMeters;
        this.progress = progress;
        this.remainingDistanceMeters = remainingDistanceMeters;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteMatch)) {
            return false;
        }
        RouteMatch other = (RouteMatch) o;
        if (this.segmentIndex != other.segmentIndex) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0, unlike ==. This
        // keeps equals consistent with hashCode.
        if (Double.compare(distanceToRouteMeters, other.distanceToRouteMeters) != 0) {
            return false;
        }
        if (Double.compare(distanceAlongRouteMeters, other.distanceAlongRouteMeters) != 0) {
            return false;
        }
        if (Float.compare(progress, other.progress) != 0) {
            return false;
        }
        return Double.compare(remainingDistanceMeters, other.remainingDistanceMeters) == 0;
    }

    @Override
    public final int hashCode() {
        // Each field's hash is added and then multiplied by 31 in declaration order. The last
        // field is added without a multiplier.
        int result = Integer.hashCode(segmentIndex) * 31;
        int withDistanceTo = (Double.hashCode(distanceToRouteMeters) + result) * 31;
        int withDistanceAlong = (Double.hashCode(distanceAlongRouteMeters) + withDistanceTo) * 31;
        // Progress is folded in by MiscUtilsKt.combineFloatHash with the same multiplier.
        int withProgress = MiscUtilsKt.combineFloatHash(progress, withDistanceAlong, 31);
        return Double.hashCode(remainingDistanceMeters) + withProgress;
    }

    @Override
    public final String toString() {
        // Lists all five fields in constructor order.
        return "RouteMatch(segmentIndex=" + segmentIndex + ", distanceToRouteMeters=" + distanceToRouteMeters
                + ", distanceAlongRouteMeters=" + distanceAlongRouteMeters
                + ", progress=" + progress + ", remainingDistanceMeters=" + remainingDistanceMeters + ")";
    }
}
