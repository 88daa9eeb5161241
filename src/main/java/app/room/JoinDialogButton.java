/*
 * Compose lambda body that draws the join dialog's submit button. When the composer can skip, it
 * skips the whole group. Otherwise it remembers a TwoStateAction click handler built from
 * onSubmit, codeState and nameState. The button is enabled from the loading flag, the code's
 * length and the name.
 */
package app.room;

import androidx.compose.runtime.Composer;
import kotlin.text.StringsKt;
import material.ButtonComposable;
import runtime.ComposableBodies;
import runtime.Composers;
import runtime.MutableState;

public final class JoinDialogButton implements functions.Function2 {
    public final functions.Function2 onSubmit;
    public final MutableState nameState;
    public final boolean loading;
    public final MutableState codeState;

    public JoinDialogButton(functions.Function2 onSubmit, MutableState nameState, boolean loading, MutableState codeState) {
        this.onSubmit = onSubmit;
        this.nameState = nameState;
        this.loading = loading;
        this.codeState = codeState;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The changed mask's low two bits equal 2 and the composer reports skipping, so the
        // previous output is kept and nothing below runs.
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The fixed group key keeps the remember block in a stable slot of the composition.
            composer.startReplaceGroup(-1992918063);
            functions.Function2 onSubmit = this.onSubmit;
            boolean composerChanged = composer.changed(onSubmit);
            MutableState nameState = this.nameState;
            // Only onSubmit and nameState are keys: the remembered action is rebuilt when either
            // one differs from the previous composition.
            boolean invalid = composerChanged | composer.changed(nameState);
            Object it = composer.rememberedValue();
            MutableState codeState = this.codeState;
            // On first composition rememberedValue returns Composers.EMPTY, so an action is always
            // created once.
            if (invalid || it == Composers.EMPTY) {
                it = new TwoStateAction(onSubmit, codeState, nameState, 0);
                composer.updateRememberedValue(it);
            }
            functions.Function0 onClick = (functions.Function0) it;
            composer.endReplaceGroup();
            // The loading flag also goes into RoomButtonLabels, so the label can reflect it while
            // the button is disabled.
            boolean loading = this.loading;
            // Enabled only when not loading, the code has at least six characters, and isBlank
            // is false for the name.
            ButtonComposable.button(onClick, null, !loading && ((String) codeState.getValue()).length() >= 6 && !StringsKt.isBlank((String) nameState.getValue()), null,
                    null, null, null, null, null, ComposableBodies.remember(-20587791, new RoomButtonLabels(1, loading), composer), composer, 805306368, 506);
        }
        // Compose lambdas return Unit whether or not the group was skipped.
        return kotlin.Unit.INSTANCE;
    }
}
