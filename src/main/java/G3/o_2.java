package G3;

/** The build's holder of {@code kotlin.Unit}: {@code a} is the real Unit. */
public final class o_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private o_2() {
    }
}
