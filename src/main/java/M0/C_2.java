package M0;

/**
 * Sans-serif family marker whose only behaviour is the fixed toString text.
 */
public final class C_2 extends H_2 {
    @Override
    public final String toString() {
        return "FontFamily.SansSerif";
    }
}
