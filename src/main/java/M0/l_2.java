package M0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class l_2 extends ContinuationImpl {
    public B1.d_2 d;
    public k_2 e;
    public Object f;
    public int h;
    public final B1.d_2 g;

    public l_2(B1.d_2 animation, ContinuationImpl continuation) {
        super(continuation);
        this.g = animation;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        // Flags the label's sign bit, then re-enters B1.d_2.w with null arguments and this frame.
        this.h |= Integer.MIN_VALUE;
        return this.g.w(null, null, null, this);
    }
}
