package M0;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class u_2 extends AbstractCoroutineContextElement implements d4.t_2 {
    @Override
    public final void r(CoroutineContext context, Throwable throwable) {
    }

    public u_2(CoroutineContext.Key key) {
        super(key);
    }
}
