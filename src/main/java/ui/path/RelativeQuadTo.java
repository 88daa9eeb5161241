/*
 * A relative quadratic path segment storing two offset pairs, with value-based equality, hashing
 * and a readable string form. All four floats take part in each method.
 */
package ui.path;

import app.annotation2.MiscUtilsKt;

public final class RelativeQuadTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1, false, true);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof RelativeQuadTo) {
            RelativeQuadTo this2 = (RelativeQuadTo) other;
            // Float.compare treats NaN as equal to NaN but 0.0f and -0.0f as different, so
            // segments differing only in zero sign are unequal.
            if (Float.compare(this.dx1, this2.dx1) != 0) {
                return false;
            }
            if (Float.compare(this.dy1, this2.dy1) != 0) {
                return false;
            }
            if (Float.compare(this.dx2, this2.dx2) == 0 && Float.compare(this.dy2, this2.dy2) == 0) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from hash(dx1)*31, folds in dy1 and then dx2 through combineFloatHash with
        // multiplier 31, and finally adds hash(dy2); Float.hashCode keeps this consistent with the
        // Float.compare checks in equals.
        return Float.hashCode(this.dy2) + MiscUtilsKt.combineFloatHash(this.dx2, MiscUtilsKt.combineFloatHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeQuadTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // The helper appends dy2 and the closing parenthesis, e.g. "RelativeQuadTo(dx1=1.0,
        // dy1=2.0, dx2=3.0, dy2=4.0)".
        return MiscUtilsKt.appendFloatChar(sb, this.dy2, ')');
    }
}
