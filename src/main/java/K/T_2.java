package K;

import material.Calls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.reflect.Method;

/**
 * The build's name for the material3 file class of Icon; {@code a} is Icon(ImageVector, ...) with the
 * constant null contentDescription folded in. The masks count contentDescription as parameter 1.
 */
public final class T_2 {
    private static final Method ICON = Calls.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private T_2() {
    }

    public static void a(ImageVector icon, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
        Calls.call(ICON, null, icon, null, modifier, tint, composer, changed, defaults);
    }
}
