package ui.path;

import app.annotation2.MiscUtilsKt;

/**
 * A relative reflective curve segment storing two offset pairs, with value equality, hashing and a
 * string form built from all four floats.
 */
public final class RelativeReflectiveCurveTo extends PathSegment {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeReflectiveCurveTo(float dx1, float dy1, float dx2, float dy2) {
        super(2, true, false);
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
        if (other instanceof RelativeReflectiveCurveTo) {
            RelativeReflectiveCurveTo this2 = (RelativeReflectiveCurveTo) other;
            // Any single mismatch ends the check; Float.compare makes NaN equal to NaN and
            // separates 0.0f from -0.0f.
            if (Float.compare(this.dx1, this2.dx1) != 0 || Float.compare(this.dy1, this2.dy1) != 0 || Float.compare(this.dx2, this2.dx2) != 0 || Float.compare(this.dy2, this2.dy2) != 0) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Same nesting as the other two-pair segments: hash(dx1)*31, then dy1 and dx2 folded via
        // combineFloatHash with multiplier 31, plus hash(dy2) at the end.
        return Float.hashCode(this.dy2) + MiscUtilsKt.combineFloatHash(this.dx2, MiscUtilsKt.combineFloatHash(this.dy1, Float.hashCode(this.dx1) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeReflectiveCurveTo(dx1=");
        sb.append(this.dx1);
        sb.append(", dy1=");
        sb.append(this.dy1);
        sb.append(", dx2=");
        sb.append(this.dx2);
        sb.append(", dy2=");
        // The helper closes with dy2 and ')', e.g. "RelativeReflectiveCurveTo(dx1=0.0, dy1=1.0,
        // dx2=2.0, dy2=3.0)".
        return MiscUtilsKt.appendFloatChar(sb, this.dy2, ')');
    }
}
