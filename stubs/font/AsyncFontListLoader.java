// Stand-in for Compose ui-text AsyncFontListLoader (internal): j = cacheable, a = load,
// c = loadWithTimeoutOrNull. Nothing is loaded: the value stays null.
package font;

import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncFontListLoader {
    public boolean j;

    public Object getValue() {
        return null;
    }

    public Object a(ContinuationImpl continuation) {
        return null;
    }

    public Object c(Font font, ContinuationImpl continuation) {
        return null;
    }
}
