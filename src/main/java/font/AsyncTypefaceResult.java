package font;

import androidx.compose.runtime.State;

public final class AsyncTypefaceResult implements TypefaceResult, State {
    public final AsyncFontListLoader d;

    public AsyncTypefaceResult(AsyncFontListLoader state) {
        this.d = state;
    }

    /**
     * Reads the flag from the shared state on every call, not a snapshot.
     */
    @Override
    public final boolean b() {
        return this.d.j;
    }

    @Override
    public final Object getValue() {
        return this.d.getValue();
    }
}
