package core;

/**
 * Readable name for a failed {@code kotlin.Result} value ({@code Result.Failure}):
 * {@code exception} is what the result failed with.
 */
public final class ResultFailure {
    public final Throwable exception;

    public ResultFailure(Throwable exception) {
        this.exception = exception;
    }
}
