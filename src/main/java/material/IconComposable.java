package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.lang.reflect.Method;

/**
 * Readable name for material3 Icon(ImageVector, ...) with the constant null contentDescription
 * folded in. The masks count contentDescription as parameter 1.
 */
public final class IconComposable {
    private static final Method ICON = Calls.find("androidx.compose.material3.IconKt", "Icon-ww6aTOc",
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    private IconComposable() {
    }

    public static void icon(ImageVector icon, Modifier modifier, long tint, Composer composer, int changed,
            int defaults) {
        Calls.call(ICON, null, icon, null, modifier, tint, composer, changed, defaults);
    }
}
