/*
 * Holds an immutable x/y pair of doubles with value equality and a 31-based hash.
 */
package app.room;

public final class MeterPoint {

    public final double xMeters;

    public final double yMeters;

    public MeterPoint(double xMeters, double yMeters) {
        this.xMeters = xMeters;
        this.yMeters = yMeters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MeterPoint)) {
            return false;
        }
        MeterPoint other = (MeterPoint) obj;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike the ==
        // operator.
        if (Double.compare(this.xMeters, other.xMeters) != 0) {
            return false;
        }
        return Double.compare(this.yMeters, other.yMeters) == 0;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 * hash(x) + hash(y), so swapped coordinates usually hash differently.
        return Double.hashCode(this.yMeters) + (Double.hashCode(this.xMeters) * 31);
    }

    @Override
    public final String toString() {
        return "MeterPoint(x=" + xMeters + ", y=" + yMeters + ")";
    }
}
