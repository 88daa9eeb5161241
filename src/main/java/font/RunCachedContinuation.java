/*
 * Continuation frame for AsyncTypefaceCache.runCached. savedCache and savedKey keep its state
 * across suspension, result the resumed value, and label the resume point. The method is
 * re-entered with null arguments and this frame.
 */
package font;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RunCachedContinuation extends ContinuationImpl {
    public AsyncTypefaceCache savedCache;
    public AsyncTypefaceCache.Key savedKey;
    public Object result;
    public int label;
    public final AsyncTypefaceCache cache;

    public RunCachedContinuation(AsyncTypefaceCache cache, ContinuationImpl continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label's sign bit, then re-enters AsyncTypefaceCache.runCached with null arguments
        // and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.cache.runCached(null, null, null, this);
    }
}
