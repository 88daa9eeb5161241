package M0;

import font.AsyncTypefaceCache;
import font.TypefaceRequestCache;

public abstract class r_2 {
    /**
     * Process-wide instances shared by every q_2; a serves as the font cache.
     */
    public static final TypefaceRequestCache a = new TypefaceRequestCache();
    public static final AsyncTypefaceCache b = new AsyncTypefaceCache();
}
