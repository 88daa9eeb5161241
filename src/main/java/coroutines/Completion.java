package coroutines;

import kotlin.coroutines.CoroutineContext;

/**
 * A library continuation under the name the app's coroutine bodies cast their completion to
 * ({@link Continuation}).
 */
public final class Completion implements Continuation {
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
