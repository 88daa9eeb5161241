package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Readable name for kotlin's {@code SuspendLambda} (a coroutine body of arity n). Subclasses
 * implement {@code create(Object, coroutines.Continuation)}; the library's {@code create} (used by
 * launch/async with the default start) hands them the receiver and completion wrapped
 * ({@code concurrent.ScopeBox}, {@code coroutines.Completion}), so their casts hold. Calling
 * {@code invoke} directly with library objects (withContext, CoroutineStart.UNDISPATCHED) does not
 * wrap them.
 */
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation {
    public SuspendLambdaBase(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(concurrent.ScopeBox.of(value), coroutines.Completion.of(completion));
    }
}
