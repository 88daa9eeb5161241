/*
 * Continuation frame for AsyncFontListLoader.load. savedLoader, savedFonts, savedFont and the int
 * fields hold its locals across suspension. result holds the resumed value. label, with its sign
 * bit set on resume, tells load where to continue.
 */
package font;

import androidx.compose.ui.text.font.Font;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AsyncFontListLoader savedLoader;
    public List savedFonts;
    public Font savedFont;
    public int g;
    public int h;
    public Object result;
    public int label;
    public final AsyncFontListLoader loader;

    public LoadContinuation(AsyncFontListLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the label's sign bit, then re-enters AsyncFontListLoader.load with this frame as
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.loader.load(this);
    }
}
