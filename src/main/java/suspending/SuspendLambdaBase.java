package suspending;

/**
 * Readable name for kotlin's {@code SuspendLambda}: {@code M3.j_2} for subclasses that take and
 * make a {@code coroutines.Continuation}.
 */
public abstract class SuspendLambdaBase extends M3.j_2 {
    public SuspendLambdaBase(int arity, coroutines.Continuation completion) {
        super(arity, (K3.e_2) completion);
    }

    public abstract coroutines.Continuation create(Object value, coroutines.Continuation completion);

    @Override
    public final K3.e_2 create(Object value, K3.e_2 completion) {
        return (K3.e_2) create(value, (coroutines.Continuation) completion);
    }
}
