package K;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * The build's name for LocalColorScheme. Its value is read as {@link E_2} (the build's ColorScheme
 * with its short field names), made from the theme's current colour scheme.
 */
public final class G_2 {
    public static final ProvidableCompositionLocal<E_2> a = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new E_2(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private G_2() {
    }
}
