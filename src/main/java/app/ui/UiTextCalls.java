package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import style.Appearance;

/**
 * The screen's text pieces (UiTexts.kt) called with the caller's composer, for Kotlin code that
 * holds one (HintText, ErrorText, the joined-room list item).
 */
public final class UiTextCalls {
    private UiTextCalls() {
    }

    /** A header: icon, title and a line under it. */
    public static void sectionHeader(ImageVector icon, String title, String subtitle, Composer composer, int changed) {
        UiTextsKt.SectionHeader(icon, title, subtitle, composer, changed);
    }

    /** An error line. */
    public static void errorMessage(String text, Modifier modifier, Composer composer, int changed) {
        UiTextsKt.ErrorMessage(text, modifier, composer, changed);
    }

    /** A hint line, with the appearance's icon before it when one is given. */
    public static void messageText(String text, Modifier modifier, Appearance appearance, Composer composer, int changed) {
        UiTextsKt.MessageText(text, modifier, appearance == null ? null : appearance.getIcon(), composer, changed);
    }
}
