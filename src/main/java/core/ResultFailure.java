package core;

/**
 * Readable name for a failed {@code kotlin.Result} value ({@code Result.Failure}); the failures
 * the app creates are {@code G3.j_2}.
 */
public interface ResultFailure {
}
