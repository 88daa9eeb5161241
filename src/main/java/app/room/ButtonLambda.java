/*
 * Three composable bodies, selected by classId, share one MutableState: case 0 draws a filled icon
 * button, case 1 a text button, and any other id a status text chosen by whether the state holds a
 * value. Each body stores its callbacks in the composer the first time it runs and reuses them on
 * later recompositions.
 */
package app.room;

import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import material.ColorScheme;
import material.ButtonComposable;
import material.TextComposable;
import material.ThemeLocals;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.Composers;
import runtime.MutableState;
import semantics.SemanticsModifier;
import theme.Palette;

public final class ButtonLambda implements Function2 {
    /**
     * Fixed at construction; selects the body that invoke renders.
     */
    public final int classId;
    public final MutableState $state$delegate;

    public ButtonLambda(int i, MutableState mutableState) {
        this.classId = i;
        this.$state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Low two bits equal to 2 mean no parameter changed; if the composer also allows
                // skipping, the body emits nothing new and returns at once.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // The constant group key marks where the remembered click action is stored. The
                // action is created only while that slot still holds the EMPTY sentinel, so it is
                // built once per slot.
                composer.startReplaceGroup(-542194079);
                Object it$iv = composer.rememberedValue();
                if (it$iv == Composers.EMPTY) {
                    it$iv = new FixedValueAction(4, this.$state$delegate);
                    composer.updateRememberedValue(it$iv);
                }
                composer.endGroup(false);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                composer.startReplaceGroup(-542191167);
                Object it$iv2 = composer.rememberedValue();
                // The semantics lambda captures nothing, so caching it once is enough.
                if (it$iv2 == Composers.EMPTY) {
                    it$iv2 = new MapShareLambda(7);
                    composer.updateRememberedValue(it$iv2);
                }
                composer.endGroup(false);
                // The container color is read from the theme's color scheme on every run, so a
                // theme change restyles the button while the cached callbacks stay.
                ButtonComposable.filledIconButton((Function0) it$iv, SemanticsModifier.semantics(modifierCompanion, false, (Function1) it$iv2), false, null, ButtonComposable.filledIconButtonColors(((ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME)).primary, Palette.BUTTON_CONTENT, composer), null, SharingComposables.serverIcon, composer, 1572870);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                composer2.startReplaceGroup(-1822285065);
                Object it$iv3 = composer2.rememberedValue();
                if (it$iv3 == Composers.EMPTY) {
                    // Same caching rule as case 0, with a different FixedValueAction argument.
                    it$iv3 = new FixedValueAction(5, this.$state$delegate);
                    composer2.updateRememberedValue(it$iv3);
                }
                composer2.endGroup(false);
                ButtonComposable.textButton((Function0) it$iv3, null, false, null, null, null, null, null, null, SharingComposables.cancelLabel, composer2, 805306374, 510);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // A null value selects the prompt to check the connection before saving; any
                // non-null string selects the connected message.
                String saved = (String) this.$state$delegate.getValue();
                String it = saved != null ? "FollowMe 서버에 연결됐어요" : "저장하기 전에 연결 확인을 눌러 주세요.";
                TextComposable.text(it, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 131070);
                return Unit.INSTANCE;
        }
    }
}
