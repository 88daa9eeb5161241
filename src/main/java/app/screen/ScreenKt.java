package app.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.room.ParameterlessRenderer;
import kotlin.jvm.functions.Function2;

/**
 * The app's root screen: the app theme around
 * {@code app.ui.ComposableSingletons.content} (the main map screen). The flags come first.
 */
public final class ScreenKt {
    private ScreenKt() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void Screen(int changed, Composer composer) {
        composer.startRestartGroup(-1500297574);
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppThemeKt.AppTheme((Function2) app.ui.ComposableSingletons.content, composer, 6);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ParameterlessRenderer(changed, 1));
        }
    }
}
