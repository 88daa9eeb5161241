package G3;

/**
 * The build's name for a boxed {@code kotlin.Result}: {@code d} is the raw value (success value or
 * a {@link j_2} failure), {@code a(value)} is exceptionOrNull. Same thing as {@code core.ResultBox}.
 */
public final class k_2 extends core.ResultBox {
    public final Object d;

    public k_2(Object value) {
        super(value);
        this.d = value;
    }

    public static Throwable a(Object value) {
        return exceptionOrNull(value);
    }
}
