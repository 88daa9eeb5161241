package M0;

import font.AsyncTypefaceCache;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class l_2 extends ContinuationImpl {
    public AsyncTypefaceCache d;
    public AsyncTypefaceCache.Key e;
    public Object f;
    public int h;
    public final AsyncTypefaceCache g;

    public l_2(AsyncTypefaceCache cache, ContinuationImpl continuation) {
        super(continuation);
        this.g = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        // Flags the label's sign bit, then re-enters AsyncTypefaceCache.runCached with null arguments and this frame.
        this.h |= Integer.MIN_VALUE;
        return this.g.runCached(null, null, null, this);
    }
}
