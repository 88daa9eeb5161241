package font;

import androidx.compose.ui.text.font.Font;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AsyncFontListLoader d;
    public List e;
    public Font f;
    public int g;
    public int h;
    public Object i;
    public int k;
    public final AsyncFontListLoader j;

    public LoadContinuation(AsyncFontListLoader state, ContinuationImpl continuation) {
        super(continuation);
        this.j = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.i = result;
        // Flags the label's sign bit, then re-enters AsyncFontListLoader.a with this frame as
        // continuation.
        this.k |= Integer.MIN_VALUE;
        return this.j.a(this);
    }
}
