package common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.room.ThreeArgumentRenderer;
import app.ui.UiTextsKt;
import kotlin.jvm.functions.Function2;
import runtime.WrappedComposer;
import style.Appearance;

/**
 * The screen's text pieces with restart groups of their own: a section header ({@code labeledItem})
 * and a message line ({@code messageText}, the same as {@code app.ui.HintText}).
 */
public final class TextComposables {
    private TextComposables() {
    }

    /** A header: the appearance's icon, a title and a line under it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void labeledItem(Appearance appearance, String title, String subtitle, Composer composer0, int changed) {
        Composer composer = WrappedComposer.of(composer0);
        composer.startRestartGroup(-1710331212);
        UiTextsKt.SectionHeader(appearance.getIcon(), title, subtitle, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ThreeArgumentRenderer(appearance, title, subtitle, changed, 1));
        }
    }

    /** A message line in the muted colour, with the appearance's icon before it when one is given. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void messageText(String text, modifier.ModifierChain modifier, Appearance appearance, Composer composer0,
            int changed) {
        Composer composer = WrappedComposer.of(composer0);
        composer.startRestartGroup(1094212410);
        UiTextsKt.MessageText(text, modifier, appearance == null ? null : appearance.getIcon(), composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new ThreeArgumentRenderer(text, modifier, appearance, changed, 2));
        }
    }
}
