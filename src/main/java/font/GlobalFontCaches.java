package font;

public abstract class GlobalFontCaches {
    /**
     * Process-wide instances shared by every FontFamilyResolverImpl; TYPEFACE_REQUEST_CACHE serves
     * as the font cache.
     */
    public static final TypefaceRequestCache TYPEFACE_REQUEST_CACHE = new TypefaceRequestCache();
    public static final AsyncTypefaceCache ASYNC_TYPEFACE_CACHE = new AsyncTypefaceCache();
}
