// Stand-in for compose-ui-text's internal AsyncTypefaceCache (and its Key, only named as a type),
// as the font library copy keeps one and its runCached frame calls it. Called members only.
package font;

public final class AsyncTypefaceCache {
    public Object runCached(Object first, Object second, Object third, Object continuation) {
        throw new UnsupportedOperationException("library copy");
    }

    public static final class Key {
    }
}
