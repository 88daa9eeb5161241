/*
 * Renders a captured code string as text inside a composable. Ids 0 and 1 show the string
 * unchanged, and any other id prefixes a fixed label and uses the shared message text style.
 */
package app.room;

import common.TextComposables;
import core.Unit;
import functions.Function2;
import material.TextComposable;
import runtime.Composer;

public final class CodeTextLambda implements Function2 {
    public final int classId;
    public final String $code;

    /**
     * Argument order is string first, then classId, unlike ButtonLambda, which takes the id first.
     */
    public CodeTextLambda(String str, int i) {
        this.classId = i;
        this.$code = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.classId) {
            case 0:
                Composer composer = (Composer) composerArg;
                // Nothing is re-emitted when the low two change bits report no changed input and
                // skipping is allowed.
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer.getSkipping()) {
                        composer.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                TextComposable.text(this.$code, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                TextComposable.text(this.$code, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131070);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2) {
                    if (composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return Unit.INSTANCE;
                    }
                }
                // concat throws if $code is null, while the first two cases pass it straight to
                // text.
                TextComposables.messageText("방 코드: ".concat(this.$code), null, null, composer3, 0);
                return Unit.INSTANCE;
        }
    }
}
