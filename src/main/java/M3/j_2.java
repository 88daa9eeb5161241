package M3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The build's name for kotlin's {@code SuspendLambda} (a coroutine body of arity n). Subclasses
 * implement {@code create(Object, K3.e_2)}; the library's {@code create} (used by launch/async with
 * the default start) hands them the receiver and completion wrapped ({@code concurrent.ScopeBox},
 * {@code coroutines.Completion}), so their casts hold. Calling {@code invoke} directly with library
 * objects (withContext, CoroutineStart.UNDISPATCHED) does not wrap them.
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements K3.e_2 {
    public j_2(int arity, K3.e_2 completion) {
        super(arity, completion);
    }

    public abstract K3.e_2 create(Object value, K3.e_2 completion);

    @Override
    @SuppressWarnings("unchecked")
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation<?>) create(concurrent.ScopeBox.of(value), (K3.e_2) coroutines.Completion.of(completion));
    }
}
