package font;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunCachedContinuation extends ContinuationImpl {
    public AsyncTypefaceCache d;
    public AsyncTypefaceCache.Key e;
    public Object f;
    public int h;
    public final AsyncTypefaceCache g;

    public RunCachedContinuation(AsyncTypefaceCache cache, ContinuationImpl continuation) {
        super(continuation);
        this.g = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        // Flags the label's sign bit, then re-enters AsyncTypefaceCache.runCached with null arguments
        // and this frame.
        this.h |= Integer.MIN_VALUE;
        return this.g.runCached(null, null, null, this);
    }
}
