package material;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Readable names for material3 composition locals: COLOR_SCHEME is LocalColorScheme, read as
 * {@link ColorScheme}, and TYPOGRAPHY is LocalTypography, read as {@link Typography}; each made from
 * the theme's current value.
 */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<ColorScheme> COLOR_SCHEME =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> new ColorScheme(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));
    public static final ProvidableCompositionLocal<Typography> TYPOGRAPHY =
            CompositionLocalKt.compositionLocalWithComputedDefaultOf(
                    scope -> new Typography(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private ThemeLocals() {
    }
}
