// Stand-in for Compose ui-text AndroidFontLoader (PlatformFontLoader): awaitLoad. No font is
// loaded here; the frame gets a null typeface.
package font;

import androidx.compose.ui.text.font.Font;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AndroidFontLoader {
    public Object awaitLoad(Font font, ContinuationImpl continuation) {
        return null;
    }
}
