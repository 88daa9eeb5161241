package u4;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.core.content.ContextCompat;
import app.ui.UiTextsKt;
import style.Appearance;

/**
 * The build's merged holder: the screen's text pieces ({@code b} section header, {@code c} error
 * line, {@code d} hint line), kotlin's {@code Result.throwOnFailure}
 * ({@code V}) and failure boxing ({@code v}), and {@code ContextCompat.checkSelfPermission}
 * ({@code q}).
 */
public final class l_2 {
    private l_2() {
    }

    /** A header: icon, title and a line under it. */
    public static void b(ImageVector icon, String title, String subtitle, Composer composer, int changed) {
        UiTextsKt.SectionHeader(icon, title, subtitle, composer, changed);
    }

    /** An error line. */
    public static void c(String text, Modifier modifier, Composer composer, int changed) {
        UiTextsKt.ErrorMessage(text, modifier, composer, changed);
    }

    /** A hint line, with the appearance's icon before it when one is given. */
    public static void d(String text, Modifier modifier, Appearance appearance, Composer composer, int changed) {
        UiTextsKt.MessageText(text, modifier, appearance == null ? null : appearance.getIcon(), composer, changed);
    }

    /** kotlin.Result.throwOnFailure on a coroutine's resume value. */
    public static void V(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** A failed result's raw value ({@code core.ResultFailure}, what the app's Result readers test for). */
    public static Object v(Throwable exception) {
        return new core.ResultFailure(exception);
    }

    public static int q(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
