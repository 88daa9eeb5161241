// Stand-in for Compose ui-text TypefaceRequest (internal): the cache key q_2 builds.
package M0;

import androidx.compose.ui.text.font.FontWeight;

public final class L_2 {
    public final p_2 a;
    public final FontWeight b;
    public final int c;
    public final int d;
    public final Object e;

    public L_2(p_2 fontFamily, FontWeight fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }
}
