package ui.path;

import app.annotation2.MiscUtilsKt;

/**
 * A relative vertical segment holding a single dy offset that drives equality, hashing and its
 * string form.
 */
public final class RelativeVerticalTo extends PathSegment {
    public final float dy;

    public RelativeVerticalTo(float dy) {
        super(3, false, false);
        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Float.compare counts NaN as equal to NaN and 0.0f as unequal to -0.0f.
        return (other instanceof RelativeVerticalTo) && Float.compare(this.dy, ((RelativeVerticalTo) other).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RelativeVerticalTo(dy=");
        // Yields e.g. "RelativeVerticalTo(dy=5.0)".
        return MiscUtilsKt.appendFloatChar(sb, this.dy, ')');
    }
}
