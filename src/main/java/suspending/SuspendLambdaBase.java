package suspending;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Readable name for kotlin's {@code SuspendLambda}; same as {@code M3.j_2} for subclasses that
 * take a {@code coroutines.Continuation}. The library's {@code create} (launch/async with the
 * default start) hands them the receiver and completion wrapped, so their casts hold.
 */
public abstract class SuspendLambdaBase extends kotlin.coroutines.jvm.internal.SuspendLambda implements coroutines.Continuation {
    public SuspendLambdaBase(int arity, coroutines.Continuation completion) {
        super(arity, completion);
    }

    public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(concurrent.ScopeBox.of(value), (coroutines.Continuation) coroutines.Completion.of(completion));
    }
}
