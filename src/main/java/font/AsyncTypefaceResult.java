/*
 * Typeface result backed by an AsyncFontListLoader; cacheable and value are read from the loader
 * on each call rather than captured.
 */
package font;

import androidx.compose.runtime.State;

public final class AsyncTypefaceResult implements TypefaceResult, State {
    public final AsyncFontListLoader current;

    public AsyncTypefaceResult(AsyncFontListLoader current) {
        this.current = current;
    }

    @Override
    public final boolean getCacheable() {
        return this.current.cacheable;
    }

    @Override
    public final Object getValue() {
        return this.current.getValue();
    }
}
