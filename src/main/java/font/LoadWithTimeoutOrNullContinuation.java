package font;

import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWithTimeoutOrNullContinuation extends ContinuationImpl {
    public Font d;
    public Object e;
    public int g;
    public final AsyncFontListLoader f;

    public LoadWithTimeoutOrNullContinuation(AsyncFontListLoader state, ContinuationImpl continuation) {
        super(continuation);
        this.f = state;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.e = result;
        // Flags the label's sign bit, then re-enters AsyncFontListLoader.c with a null request.
        this.g |= Integer.MIN_VALUE;
        return this.f.c(null, this);
    }
}
