package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * A library continuation under the two names the app's coroutine bodies cast their completion to
 * ({@link Continuation}, {@code K3.e_2}).
 */
public final class Completion implements K3.e_2 {
    private final kotlin.coroutines.Continuation<Object> real;

    @SuppressWarnings("unchecked")
    private Completion(kotlin.coroutines.Continuation<?> real) {
        this.real = (kotlin.coroutines.Continuation<Object>) real;
    }

    public static Completion of(kotlin.coroutines.Continuation<?> continuation) {
        return continuation instanceof Completion ? (Completion) continuation : new Completion(continuation);
    }

    @Override
    public CoroutineContext getContext() {
        return real.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        real.resumeWith(result);
    }
}
