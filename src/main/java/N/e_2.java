package N;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.WrappedBody;

/**
 * The build's holder of Compose runtime statics: {@code W} = updateChangedFlags, {@code S} =
 * Updater.set, {@code a}/{@code b} = CompositionLocalProvider with one value / an array of values,
 * whose content gets the {@code runtime.WrappedComposer}. Java, so that the compiled
 * composables can be called with an explicit composer.
 */
public final class e_2 {
    private e_2() {
    }

    public static int W(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** Updater.set: stores the value on the current node when inserting or when it changed. */
    public static <T, P> void S(Composer composer, Function2<? super T, ? super P, Unit> block, P value) {
        if (composer.getInserting() || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    @SuppressWarnings("unchecked")
    public static void a(ProvidedValue<?> value, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, (Function2) new WrappedBody(content), composer, changed);
    }

    @SuppressWarnings("unchecked")
    public static void b(ProvidedValue<?>[] values, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(values, (Function2) new WrappedBody(content), composer, changed);
    }
}
