/*
 * Shifts every requested font weight by a fixed offset before lookup and bounds the result to
 * 1..1000. Equality and hashing depend only on that offset.
 */
package font;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.ranges.RangesKt;

public final class AndroidFontResolveInterceptor implements PlatformResolveInterceptor {
    public final int fontWeightAdjustment;

    public AndroidFontResolveInterceptor(int fontWeightAdjustment) {
        this.fontWeightAdjustment = fontWeightAdjustment;
    }

    @Override
    public final FontWeight interceptFontWeight(FontWeight weight) {
        int adjustment = this.fontWeightAdjustment;
        // 0 means no change. Integer.MAX_VALUE also returns the weight untouched, which keeps it
        // out of the sum below, where it would overflow.
        if (adjustment == 0 || adjustment == Integer.MAX_VALUE) {
            return weight;
        }
        // The sum is bounded by 1 and 1000 via coerceIn; e.g. weight 400 with adjustment 300 gives
        // 700.
        int coerced = RangesKt.coerceIn(weight.getWeight() + adjustment, 1, 1000);
        return new FontWeight(coerced);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AndroidFontResolveInterceptor)) {
            return false;
        }

        AndroidFontResolveInterceptor that = (AndroidFontResolveInterceptor) other;
        // Two interceptors with the same offset are equal, consistent with hashCode using only
        // that field.
        return this.fontWeightAdjustment == that.fontWeightAdjustment;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.fontWeightAdjustment);
    }

    @Override
    public final String toString() {
        return new StringBuilder("AndroidFontResolveInterceptor(fontWeightAdjustment=").append(this.fontWeightAdjustment).append(')').toString();
    }
}
