package c1;

import android.graphics.Typeface;
import androidx.core.content.res.ResourcesCompat;

/**
 * The build's name for {@code ResourcesCompat.FontCallback}: {@code g} = onFontRetrievalFailed,
 * {@code h} = onFontRetrieved.
 */
public abstract class b_2 extends ResourcesCompat.FontCallback {
    public abstract void g(int reason);

    public abstract void h(Typeface typeface);

    @Override
    public final void onFontRetrievalFailed(int reason) {
        g(reason);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface) {
        h(typeface);
    }
}
