package M0;

import font.TypefaceRequestCache;

public abstract class r_2 {
    /**
     * Process-wide instances shared by every q_2; a serves as the font cache.
     */
    public static final TypefaceRequestCache a = new TypefaceRequestCache();
    public static final B1.d_2 b = new B1.d_2(2);
}
