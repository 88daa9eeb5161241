/*
 * Continuation frame for AsyncFontListLoader.loadWithTimeoutOrNull. savedFont keeps the font
 * across suspension, result the resumed value, and label the resume point. The method is
 * re-entered with a null font because its state comes from this frame.
 */
package font;

import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadWithTimeoutOrNullContinuation extends ContinuationImpl {
    public Font savedFont;
    public Object result;
    public int label;
    public final AsyncFontListLoader loader;

    public LoadWithTimeoutOrNullContinuation(AsyncFontListLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label's sign bit, then re-enters AsyncFontListLoader.loadWithTimeoutOrNull
        // with a null font.
        this.label |= Integer.MIN_VALUE;
        return this.loader.loadWithTimeoutOrNull(null, this);
    }
}
