package X1;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * A merged holder: {@code c}
 * Canvas(modifier, onDraw).
 */
public final class e_2 {
    private e_2() {
    }

    @SuppressWarnings("unchecked")
    public static void c(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
