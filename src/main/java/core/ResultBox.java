package core;

/**
 * Readable name for a boxed {@code kotlin.Result}: {@code value} is the success value or a
 * {@link ResultFailure} (the library's boxed Result cannot be cast to it).
 */
public class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    /** Result.exceptionOrNull on the raw value. */
    public static Throwable exceptionOrNull(Object value) {
        return value instanceof ResultFailure ? ((ResultFailure) value).exception : null;
    }
}
