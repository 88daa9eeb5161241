package M0;

import androidx.compose.ui.text.font.Font;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class e_2 extends ContinuationImpl {
    public i d;
    public List e;
    public Font f;
    public int g;
    public int h;
    public Object i;
    public int k;
    public final i j;

    public e_2(i state, ContinuationImpl continuation) {
        super(continuation);
        this.j = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.i = result;
        // Flags the label's sign bit, then re-enters i.a with this frame as continuation.
        this.k |= Integer.MIN_VALUE;
        return this.j.a(this);
    }
}
