package material;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Readable names for material3 composition locals; COLOR_SCHEME is LocalColorScheme ({@code K.G_2.a}). */
public final class ThemeLocals {
    public static final ProvidableCompositionLocal<K.E_2> COLOR_SCHEME = K.G_2.a;

    private ThemeLocals() {
    }
}
