package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/** The build's holder of rememberComposableLambda; the body gets the {@code N.r_2} composer. */
public final class b_2 {
    private b_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, new WrappedBody(block), composer, 0);
    }
}
