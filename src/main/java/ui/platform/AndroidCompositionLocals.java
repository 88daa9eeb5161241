package ui.platform;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;

/**
 * Compose-ui's ProvideAndroidCompositionLocals (internal, a composable) for Kotlin code that holds a
 * composer: javac cannot read AndroidComposeView, so it is called by reflection.
 */
public final class AndroidCompositionLocals {
    private static Method provide;

    private AndroidCompositionLocals() {
    }

    public static void provide(Object owner, Object content, Composer composer, int changed) {
        try {
            if (provide == null) {
                for (Method m : Class.forName("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt").getMethods()) {
                    if (m.getName().equals("ProvideAndroidCompositionLocals")) {
                        provide = m;
                    }
                }
            }
            provide.invoke(null, owner, content, composer, changed);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
