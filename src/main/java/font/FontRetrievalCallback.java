/*
 * Bridges ResourcesCompat font callbacks to a suspended coroutine. A retrieved typeface resumes
 * the continuation with it. A failure cancels the continuation with an IllegalStateException that
 * names the font and the reason code.
 */
package font;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.Font;
import androidx.core.content.res.ResourcesCompat;
import kotlinx.coroutines.CancellableContinuation;

public final class FontRetrievalCallback extends ResourcesCompat.FontCallback {
    public final CancellableContinuation continuation;
    public final Font font;

    public FontRetrievalCallback(CancellableContinuation continuation, Font font) {
        this.continuation = continuation;
        this.font = font;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        IllegalStateException exception = new IllegalStateException("Unable to load font " + this.font + " (reason=" + reason + ")");
        // Cancelling with the exception lets the waiting coroutine see the cause.
        this.continuation.cancel(exception);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        this.continuation.resumeWith(typeface);
    }
}
