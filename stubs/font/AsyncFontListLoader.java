// Stand-in for Compose ui-text AsyncFontListLoader (internal): cacheable, load and
// loadWithTimeoutOrNull. Nothing is loaded: the value stays null.
package font;

import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncFontListLoader {
    public boolean cacheable;

    public Object getValue() {
        return null;
    }

    public Object load(ContinuationImpl continuation) {
        return null;
    }

    public Object loadWithTimeoutOrNull(Font font, ContinuationImpl continuation) {
        return null;
    }
}
