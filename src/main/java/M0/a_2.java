package M0;

import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class a_2 extends ContinuationImpl {
    public b_2 d;
    public Font e;
    public Object f;
    public int h;
    public final b_2 g;

    public a_2(b_2 loaderState, ContinuationImpl continuation) {
        super(continuation);
        this.g = loaderState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        // Marks the sign bit of the label, then re-enters b_2.b with this frame.
        this.h |= Integer.MIN_VALUE;
        return this.g.b(null, this);
    }
}
