// Stand-in for Compose ui-text TypefaceRequest (internal): the cache key q_2 builds.
package M0;

public final class L_2 {
    public final p_2 a;
    public final A_2 b;
    public final int c;
    public final int d;
    public final Object e;

    public L_2(p_2 fontFamily, A_2 fontWeight, int fontStyle, int fontSynthesis, Object resourceLoaderCacheKey) {
        this.a = fontFamily;
        this.b = fontWeight;
        this.c = fontStyle;
        this.d = fontSynthesis;
        this.e = resourceLoaderCacheKey;
    }
}
