package font;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.Font;
import androidx.core.content.res.ResourcesCompat;
import kotlinx.coroutines.CancellableContinuation;

public final class FontRetrievalCallback extends ResourcesCompat.FontCallback {
    public final CancellableContinuation e;
    public final Font f;

    public FontRetrievalCallback(CancellableContinuation continuation, Font font) {
        this.e = continuation;
        this.f = font;
    }

    /**
     * Every reason code becomes an IllegalStateException delivered to the waiting continuation.
     */
    @Override
    public final void onFontRetrievalFailed(int reason) {
        IllegalStateException exception = new IllegalStateException("Unable to load font " + this.f + " (reason=" + reason + ")");
        this.e.cancel(exception);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        this.e.resumeWith(typeface);
    }
}
