package material;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;

/** Readable name for material3 ButtonDefaults.buttonColors with only the container colour given. */
public final class ButtonColorsComposable {
    private static final Method BUTTON_COLORS = Calls.find("androidx.compose.material3.ButtonDefaults",
            "buttonColors-ro_MJ88", long.class, long.class, long.class, long.class, Composer.class, int.class,
            int.class);
    /** contentColor and both disabled colours are defaulted. */
    private static final int DEFAULTS = 0b1110;

    private ButtonColorsComposable() {
    }

    public static ButtonColors buttonColors(long containerColor, Composer composer) {
        return (ButtonColors) Calls.call(BUTTON_COLORS, ButtonDefaults.INSTANCE, containerColor, 0L, 0L, 0L,
                composer, 0, DEFAULTS);
    }
}
