// Stand-in for compose-ui-text's internal AsyncTypefaceCache, as the font library copy keeps one
// (the global async typeface cache) and its runCached frame calls it. Called members only.
package font;

public final class AsyncTypefaceCache {
    public Object runCached(Object first, Object second, Object third, Object continuation) {
        throw new UnsupportedOperationException("library copy");
    }

    /**
     * Stand-in for AsyncTypefaceCache.Key: only named as a type by the runCached frame.
     */
    public static final class Key {
    }
}
