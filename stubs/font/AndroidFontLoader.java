// Stand-in for Compose ui-text AndroidFontLoader (PlatformFontLoader): b = awaitLoad. No font is
// loaded here; the frame gets a null typeface.
package font;

import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AndroidFontLoader {
    public Object b(Font font, ContinuationImpl continuation) {
        return null;
    }
}
