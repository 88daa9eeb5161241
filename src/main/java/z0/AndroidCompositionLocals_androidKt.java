package z0;

import androidx.compose.runtime.Composer;
import java.lang.reflect.Method;

/**
 * Java-visible handle on compose-ui's ProvideAndroidCompositionLocals (`a`): Kotlin cannot name
 * the library's file class, and javac cannot read AndroidComposeView, so it is called by reflection.
 */
public final class AndroidCompositionLocals_androidKt {
    private static Method provide;

    private AndroidCompositionLocals_androidKt() {
    }

    public static void a(Object owner, Object content, Composer composer, int changed) {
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
