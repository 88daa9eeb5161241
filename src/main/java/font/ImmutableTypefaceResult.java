package font;

/**
 * Fixed result: value and cacheable flag are captured once at construction.
 */
public final class ImmutableTypefaceResult implements TypefaceResult {
    public final Object value;
    public final boolean cacheable;

    public ImmutableTypefaceResult(Object value, boolean cacheable) {
        this.value = value;
        this.cacheable = cacheable;
    }

    @Override
    public final boolean getCacheable() {
        return this.cacheable;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
