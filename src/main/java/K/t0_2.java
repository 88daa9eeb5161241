package K;

import material.Calls;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import java.lang.reflect.Method;

/** The build's name for the material3 file class of progress indicators; {@code a} is the indeterminate CircularProgressIndicator. */
public final class t0_2 {
    private static final Method INDICATOR = Calls.find("androidx.compose.material3.ProgressIndicatorKt",
            "CircularProgressIndicator-LxG7B9w", Modifier.class, long.class, float.class, long.class, int.class,
            Composer.class, int.class, int.class);
    /** The build passed no default mask (always this one): trackColor and strokeCap. */
    private static final int DEFAULTS = 0b11000;

    private t0_2() {
    }

    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed) {
        Calls.call(INDICATOR, null, modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, DEFAULTS);
    }
}
