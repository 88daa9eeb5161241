package foundation;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowOverflow;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;
import runtime.WrappedBody;

/**
 * Foundation's FlowRow, for Kotlin code that holds a composer; the content body gets the
 * {@code runtime.WrappedComposer}.
 */
public final class FlowRowComposable {
    /** The default mask of every call: modifier, maxItemsInEachRow, maxLines and overflow default. */
    private static final int DEFAULTS = 0b111001;

    private FlowRowComposable() {
    }

    @SuppressWarnings("unchecked")
    public static void flowRow(Modifier modifier, Arrangement.Horizontal horizontalArrangement,
            Arrangement.Vertical verticalArrangement, int maxItemsInEachRow, int maxLines, FlowRowOverflow overflow,
            Function3 content, Composer composer, int changed) {
        Function3 body = content instanceof ComposableLambda ? content : new WrappedBody(content);
        FlowLayoutKt.FlowRow(modifier, horizontalArrangement, verticalArrangement, maxItemsInEachRow, maxLines,
                overflow, body, composer, changed, DEFAULTS);
    }
}
