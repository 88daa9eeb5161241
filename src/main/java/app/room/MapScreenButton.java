/*
 * Renders one of three buttons into a composition and wires each to a cached click action. One is
 * a filled icon button that opens a document through the result launcher, one is a filled icon
 * button that raises two state flags, and one is an outlined button that hands the state and view
 * model to a ViewModelAction. The launcher and view model actions are rebuilt when that captured
 * instance changes. The flag action is built once per slot.
 */
package app.room;

import activity.ResultLauncher;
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
 * Three button bodies. target holds a launcher for classId 0, a state for classId 1 and a
 * view model otherwise, so each cast holds only for the matching constructor call.
 */
public final class MapScreenButton implements Function2 {
    /**
     * Chosen by the constructor: the two-state constructor always sets 1, and the general one
     * takes any id.
     */
    public final int classId;
    public final Object target;
    public final MutableState $state$delegate;

    /**
     * share becomes target, so case 1 passes state and then share to RaiseFlagAction, making state
     * the first flag raised.
     */
    public MapScreenButton(MutableState state, MutableState share) {
        this.classId = 1;
        this.$state$delegate = state;
        this.target = share;
    }

    /**
     * obj must be a ResultLauncher when i is 0 and a RoomShareViewModel for ids other than 0 and
     * 1, since invoke casts it without checking.
     */
    public MapScreenButton(Object obj, MutableState state, int i) {
        this.classId = i;
        this.target = obj;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer $composer = (Composer) composerArg;
                // Low two bits of 2 mean no input changed; with skipping allowed, nothing is
                // re-emitted.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if ($composer.getSkipping()) {
                        $composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                $composer.startReplaceGroup(-542236579);
                ResultLauncher contract = (ResultLauncher) this.target;
                // Comparing the launcher by instance rebuilds the action when a different launcher
                // arrives, so clicks go to the current one.
                boolean changedInstance$iv = $composer.changedInstance(contract);
                Object it$iv = $composer.rememberedValue();
                if (changedInstance$iv || it$iv == Composers.EMPTY) {
                    it$iv = new RaiseFlagAction(contract, this.$state$delegate);
                    $composer.updateRememberedValue(it$iv);
                }
                $composer.endGroup(false);
                ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                $composer.startReplaceGroup(-542211095);
                Object it$iv2 = $composer.rememberedValue();
                // The semantics lambda captures nothing, so one cached instance serves every
                // recomposition.
                if (it$iv2 == Composers.EMPTY) {
                    it$iv2 = new MapShareLambda(6);
                    $composer.updateRememberedValue(it$iv2);
                }
                $composer.endGroup(false);
                // Colors are read from the theme's color scheme on every run; only the callbacks
                // come from the cache.
                ButtonComposable.filledIconButton((Function0) it$iv, SemanticsModifier.semantics(modifierCompanion, false, (Function1) it$iv2), false, null, ButtonComposable.filledIconButtonColors(((ColorScheme) $composer.consume(ThemeLocals.COLOR_SCHEME)).primary, Palette.BUTTON_CONTENT, $composer), null, SharingComposables.gpxLabel, $composer, 1572864);
                return Unit.INSTANCE;
            case 1:
                Composer composer = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                composer.startReplaceGroup(-542175547);
                Object it$iv3 = composer.rememberedValue();
                // There is no instance check here, so the action keeps the two states it captured
                // on first composition.
                if (it$iv3 == Composers.EMPTY) {
                    it$iv3 = new RaiseFlagAction(this.$state$delegate, (MutableState) this.target);
                    composer.updateRememberedValue(it$iv3);
                }
                composer.endGroup(false);
                ModifierCompanion modifierCompanion2 = ModifierCompanion.INSTANCE;
                composer.startReplaceGroup(-542169536);
                Object it$iv4 = composer.rememberedValue();
                if (it$iv4 == Composers.EMPTY) {
                    it$iv4 = new MapShareLambda(8);
                    composer.updateRememberedValue(it$iv4);
                }
                composer.endGroup(false);
                ButtonComposable.filledIconButton((Function0) it$iv3, SemanticsModifier.semantics(modifierCompanion2, false, (Function1) it$iv4), false, null, ButtonComposable.filledIconButtonColors(((ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME)).primary, Palette.BUTTON_CONTENT, composer), null, SharingComposables.createRoomIcon, composer, 1572870);
                return Unit.INSTANCE;
            default:
                Composer $composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if ($composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                $composer3.startReplaceGroup(-1822295448);
                RoomShareViewModel roomShareViewModel = (RoomShareViewModel) this.target;
                // A new view model instance rebuilds the action, so it never calls a previous one.
                boolean changedInstance = $composer3.changedInstance(roomShareViewModel);
                Object it$iv5 = $composer3.rememberedValue();
                if (changedInstance || it$iv5 == Composers.EMPTY) {
                    it$iv5 = new ViewModelAction(this.$state$delegate, roomShareViewModel);
                    $composer3.updateRememberedValue(it$iv5);
                }
                $composer3.endGroup(false);
                ButtonComposable.outlinedButton((Function0) it$iv5, null, false, null, null, null, null, null, null, SharingComposables.useOnThisDeviceLabel, $composer3, 805306368, 510);
                return Unit.INSTANCE;
        }
    }
}
