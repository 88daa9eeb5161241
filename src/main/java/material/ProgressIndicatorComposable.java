package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;

/** Readable name for the material3 indeterminate CircularProgressIndicator. */
public final class ProgressIndicatorComposable {
    private static final Method INDICATOR = Calls.find("androidx.compose.material3.ProgressIndicatorKt",
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);
    /** The callers pass no default mask; it is always this one: trackColor and strokeCap. */
    private static final int DEFAULTS = 0b11000;

    private ProgressIndicatorComposable() {
    }

    public static void circularProgressIndicator(Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, Composer composer, int changed) {
        Calls.call(INDICATOR, null, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, DEFAULTS);
    }
}
