package runtime;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * CompositionLocalProvider with one value / an array of values, whose content gets the
 * {@link WrappedComposer}. Java, so that the compiled composables can be called with an explicit
 * composer.
 */
public final class CompositionLocals {
    private CompositionLocals() {
    }

    @SuppressWarnings("unchecked")
    public static void provide(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) new WrappedBody(content), composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void provide(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) new WrappedBody(content), composer, changed);
    }
}
