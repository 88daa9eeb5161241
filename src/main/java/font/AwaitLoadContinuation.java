package font;

import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitLoadContinuation extends ContinuationImpl {
    public AndroidFontLoader d;
    public Font e;
    public Object f;
    public int h;
    public final AndroidFontLoader g;

    public AwaitLoadContinuation(AndroidFontLoader loaderState, ContinuationImpl continuation) {
        super(continuation);
        this.g = loaderState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.f = result;
        // Marks the sign bit of the label, then re-enters AndroidFontLoader.b with this frame.
        this.h |= Integer.MIN_VALUE;
        return this.g.b(null, this);
    }
}
