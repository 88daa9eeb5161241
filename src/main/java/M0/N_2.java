package M0;

/**
 * Fixed result: value and validity are captured once at construction.
 */
public final class N_2 implements O_2 {
    public final Object d;
    public final boolean e;

    public N_2(Object value, boolean valid) {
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
