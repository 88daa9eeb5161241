package H;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;

/** The build's name for material3 ProvideTextStyle; the content body gets the {@code N.r_2} composer. */
public final class V_2 {
    private V_2() {
    }

    @SuppressWarnings("unchecked")
    public static void a(H0.K_2 value, Function2 content, Composer composer, int changed) {
        Function2 body = content instanceof ComposableLambda ? content : new V.WrappedBody(content);
        TextKt.ProvideTextStyle(value.style, body, composer, changed);
    }
}
