package concurrent;

import kotlin.coroutines.CoroutineContext;

/**
 * A library coroutine scope under the name the app's coroutine bodies cast their receiver to
 * ({@link CoroutineScope}).
 */
public final class ScopeBox implements CoroutineScope {
    private final kotlinx.coroutines.CoroutineScope real;

    private ScopeBox(kotlinx.coroutines.CoroutineScope real) {
        this.real = real;
    }

    /** Wraps a library scope; any other receiver is handed on as it is. */
    public static Object of(Object receiver) {
        return receiver instanceof kotlinx.coroutines.CoroutineScope && !(receiver instanceof ScopeBox)
            ? new ScopeBox((kotlinx.coroutines.CoroutineScope) receiver) : receiver;
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return real.getCoroutineContext();
    }
}
