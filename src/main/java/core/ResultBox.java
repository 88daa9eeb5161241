package core;

/**
 * Readable name for a boxed {@code kotlin.Result}: {@code value} is the success value or a
 * {@code G3.j_2} failure. The app's code creates {@code G3.k_2}, which is a ResultBox (the library's
 * boxed Result cannot be cast to it).
 */
public class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    /** Result.exceptionOrNull on the raw value. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof G3.j_2 ? ((G3.j_2) value).exception : null;
    }
}
