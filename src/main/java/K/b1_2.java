package K;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The build's name for LocalTypography. Its value is read as {@link a1_2} (the build's Typography
 * with its short field names), made from the theme's current typography.
 */
public final class b1_2 {
    public static final ProvidableCompositionLocal<a1_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new a1_2(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private b1_2() {
    }
}
