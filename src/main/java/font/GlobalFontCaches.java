package font;

public abstract class GlobalFontCaches {
    /**
     * Process-wide instances shared by every FontFamilyResolverImpl; a serves as the font cache.
     */
    public static final TypefaceRequestCache a = new TypefaceRequestCache();
    public static final AsyncTypefaceCache b = new AsyncTypefaceCache();
}
