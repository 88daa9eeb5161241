/*
 * Continuation frame for AndroidFontLoader.awaitLoad. savedLoader and savedFont keep its state
 * across suspension. result holds the resumed value, and label the point at which awaitLoad
 * continues when re-entered.
 */
package font;

import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AwaitLoadContinuation extends ContinuationImpl {
    public AndroidFontLoader savedLoader;
    public Font savedFont;
    public Object result;
    public int label;
    public final AndroidFontLoader loader;

    public AwaitLoadContinuation(AndroidFontLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the sign bit of the label, then re-enters AndroidFontLoader.awaitLoad with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.loader.awaitLoad(null, this);
    }
}
