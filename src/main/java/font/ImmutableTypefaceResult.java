package font;

/**
 * Fixed result: value and validity are captured once at construction.
 */
public final class ImmutableTypefaceResult implements TypefaceResult {
    public final Object d;
    public final boolean e;

    public ImmutableTypefaceResult(Object value, boolean valid) {
        this.d = value;
        this.e = valid;
    }

    @Override
    public final boolean b() {
        return this.e;
    }

    @Override
    public final Object getValue() {
        return this.d;
    }
}
