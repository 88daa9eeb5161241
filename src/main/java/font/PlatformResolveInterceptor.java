package font;

import androidx.compose.ui.text.font.FontWeight;

public interface PlatformResolveInterceptor {
    // Initialising this interface also initialises PlatformResolveInterceptorCompanion.
    boolean initialized = initialize();

    static boolean initialize() {
        PlatformResolveInterceptorCompanion instance = PlatformResolveInterceptorCompanion.INSTANCE;
        return true;
    }

    /**
     * The default leaves the weight unchanged; AndroidFontResolveInterceptor overrides it with an
     * adjustment.
     */
    default FontWeight interceptFontWeight(FontWeight weight) {
        return weight;
    }
}
