package X1;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountCircleKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * A merged holder: {@code z()} the join-room icon (Icons.Filled.AccountCircle), {@code c}
 * Canvas(modifier, onDraw).
 */
public final class e_2 {
    private static m0.f_2 join;

    private e_2() {
    }

    public static m0.f_2 z() {
        if (join == null) {
            join = new m0.f_2(AccountCircleKt.getAccountCircle(Icons.Filled.INSTANCE));
        }
        return join;
    }

    @SuppressWarnings("unchecked")
    public static void c(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        CanvasKt.Canvas(modifier, onDraw, composer, changed);
    }
}
