package coroutines;

/**
 * Readable name for {@code kotlin.coroutines.Continuation}, as the app's coroutine bodies
 * ({@code suspending.SuspendLambdaBase} subclasses) take their completion; a library continuation
 * reaches them wrapped in {@link Completion}.
 */
public interface Continuation extends kotlin.coroutines.Continuation<Object> {
}
