package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Readable names for material3 composition locals. COLOR_SCHEME is LocalColorScheme, read as
 * {@link ColorScheme} and made from the theme's current colour scheme.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> COLOR_SCHEME =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> new ColorScheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ThemeLocals() {
    }
}
