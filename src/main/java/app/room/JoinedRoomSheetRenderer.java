/*
 * Composable lambda that re-runs RoomDialogEntries.joinedRoomSheet with the joined state, item
 * list, sharing flag and three callbacks captured at construction, using the composer it is
 * handed.
 */
package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class JoinedRoomSheetRenderer implements Function2 {
    public final JoinedState joined;
    public final List items;
    public final boolean sharing;
    public final Function0 onToggleSharing;
    public final Function0 onLeave;
    public final Function0 onDismiss;
    /**
     * Holds the changed flags of the call being re-run. It is read on each invoke and never
     * updated.
     */
    public final int changedFlags;

    public JoinedRoomSheetRenderer(JoinedState joinedState, List list, boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.joined = joinedState;
        this.items = list;
        this.sharing = z;
        this.onToggleSharing = function0;
        this.onLeave = function02;
        this.onDismiss = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The incoming int is ignored. The forwarded value comes from the flags captured at
        // construction with bit 0 forced on, so 4 becomes 5 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 function0 = this.onDismiss;
        // Arguments must follow joinedRoomSheet's parameter order, with the composer just before
        // the flags. Swapping the three Function0 callbacks would wire the wrong actions into the
        // sheet.
        RoomDialogEntries.joinedRoomSheet(this.joined, this.items, this.sharing, this.onToggleSharing, this.onLeave, function0, composer, changed);
        return Unit.INSTANCE;
    }
}
