package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** rememberComposableLambda over a body; the body gets the {@link WrappedComposer}. */
public final class ComposableBodies {
    private ComposableBodies() {
    }

    public static ComposableLambda remember(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new WrappedBody(block), composer, 0);
    }
}
