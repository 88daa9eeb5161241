// Stand-in for Compose ui-text AndroidFontLoader (PlatformFontLoader): b = awaitLoad. No font is
// loaded here; the frame gets a null typeface.
package M0;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class b_2 {
    public Object b(G_2 font, ContinuationImpl continuation) {
        return null;
    }
}
