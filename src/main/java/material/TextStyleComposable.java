/*
 * Calls ProvideTextStyle directly with the caller's style and changed flags.
 */
package material;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function2;
import runtime.WrappedBody;

/** Readable name for material3 ProvideTextStyle; the content body gets the {@code runtime.WrappedComposer}. */
public final class TextStyleComposable {
    private TextStyleComposable() {
    }

    @SuppressWarnings("unchecked")
    public static void provideTextStyle(TextStyle value, Function2 content, Composer composer, int changed) {
        // A ComposableLambda goes through unchanged; anything else, null included, is wrapped,
        // unlike Calls.body, which keeps null.
        Function2 body = content instanceof ComposableLambda ? content : new WrappedBody(content);
        TextKt.ProvideTextStyle(value, body, composer, changed);
    }
}
