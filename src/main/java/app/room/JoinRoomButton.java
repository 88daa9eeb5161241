/*
 * Composable lambda for the join-room icon button. On each composition it reuses or rebuilds a
 * cached click action and a cached semantics block, then draws a filled icon button showing the
 * join-room icon.
 */
package app.room;

import core.Unit;
import functions.Function0;
import functions.Function1;
import functions.Function2;
import material.ColorScheme;
import material.ButtonComposable;
import material.ThemeLocals;
import modifier.ModifierCompanion;
import runtime.Composer;
import runtime.Composers;
import runtime.MutableState;
import semantics.SemanticsModifier;
import theme.Palette;

/**
 * Filled-button body whose click action is a ButtonClickAction in its four-state mode.
 */
public final class JoinRoomButton implements Function2 {
    public final MutableState $roomState$delegate;
    public final MutableState $expanded$delegate;
    public final MutableState $showRoomSheet$delegate;
    public final MutableState $showJoin$delegate;

    public JoinRoomButton(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        this.$roomState$delegate = mutableState;
        this.$expanded$delegate = mutableState2;
        this.$showRoomSheet$delegate = mutableState3;
        this.$showJoin$delegate = mutableState4;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // When the low two bits of the changed flags equal 2 and the composer allows skipping, the
        // body is skipped and the previous output stays; for example, flags 6 give 6 & 3 = 2.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        composer.startReplaceGroup(-542154630);
        MutableState mutableState$iv = this.$roomState$delegate;
        // Only a new $roomState$delegate instance rebuilds the action. The other three states stay
        // as captured when it was built.
        boolean changed$iv = composer.changed(mutableState$iv);
        Object value$iv$iv = composer.rememberedValue();
        if (changed$iv || value$iv$iv == Composers.EMPTY) {
            // Argument order matters here. $expanded$delegate is always set to true. Then
            // $showRoomSheet$delegate is set if $roomState$delegate holds a JoinedState, otherwise
            // $showJoin$delegate.
            value$iv$iv = new ButtonClickAction(this.$expanded$delegate, mutableState$iv, this.$showRoomSheet$delegate, this.$showJoin$delegate);
            composer.updateRememberedValue(value$iv$iv);
        }
        // Closes the replace group opened above before the next one starts, so the remembered
        // slots read later stay aligned with their groups.
        composer.endGroup(false);
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        composer.startReplaceGroup(-542147105);
        Object it$iv = composer.rememberedValue();
        // The semantics lambda takes no inputs, so it is created only on first composition and
        // reused afterwards.
        if (it$iv == Composers.EMPTY) {
            it$iv = new MapShareLambda(9);
            composer.updateRememberedValue(it$iv);
        }
        composer.endGroup(false);
        // The click action and semantics block come from the two remembered slots. The colors use
        // the scheme's primary as container and Palette.BUTTON_CONTENT as content.
        ButtonComposable.filledIconButton((Function0) value$iv$iv, SemanticsModifier.semantics(modifierCompanion, false, (Function1) it$iv), false, null, ButtonComposable.filledIconButtonColors(((ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME)).primary, Palette.BUTTON_CONTENT, composer), null, SharingComposables.joinRoomIcon, composer, 1572864);
        return Unit.INSTANCE;
    }
}
