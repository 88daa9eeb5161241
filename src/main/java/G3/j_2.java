package G3;

/** The build's name for {@code kotlin.Result.Failure}: the raw value of a failed result. */
public final class j_2 implements core.ResultFailure {
    public final Throwable exception;

    public j_2(Throwable exception) {
        this.exception = exception;
    }
}
