package foundation;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Foundation's Canvas(modifier, onDraw), for Kotlin code that holds a composer. */
public final class CanvasComposable {
    private CanvasComposable() {
    }

    @SuppressWarnings("unchecked")
    public static void canvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
