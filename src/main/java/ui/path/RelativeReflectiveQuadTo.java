package ui.path;

import app.annotation2.MiscUtilsKt;

/**
 * A relative reflective quadratic segment holding one offset pair, compared, hashed and printed by
 * its two floats.
 */
public final class RelativeReflectiveQuadTo extends PathSegment {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1, false, true);
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RelativeReflectiveQuadTo) {
            RelativeReflectiveQuadTo this2 = (RelativeReflectiveQuadTo) other;
            // Float.compare makes NaN equal to NaN but 0.0f unequal to -0.0f.
            if (Float.compare(this.dx, this2.dx) == 0 && Float.compare(this.dy, this2.dy) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computes 31*hash(dx)+hash(dy); for dx=0.0f and dy=0.0f both hashes are 0, giving 0.
        return Float.hashCode(this.dy) + (Float.hashCode(this.dx) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveQuadTo(dx=");
        sb.append(this.dx);
        sb.append(", dy=");
        // The helper appends dy and ')', e.g. "RelativeReflectiveQuadTo(dx=1.0, dy=2.0)".
        return MiscUtilsKt.appendFloatChar(sb, this.dy, ')');
    }
}
