package app.room;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    public final JoinedState joined;
    public final List items;
    public final boolean busy;
    public final Function0 confirm;
    public final Function0 cancel;
    public final Function0 dismiss;
    public final int changedFlags;

    public ScreenContentLambda(JoinedState joinedState, List list, boolean z, Function0 function0, Function0 function02, Function0 function03, int i) {
        this.joined = joinedState;
        this.items = list;
        this.busy = z;
        this.confirm = function0;
        this.cancel = function02;
        this.dismiss = function03;
        this.changedFlags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The incoming int is ignored. The forwarded value comes from the flags captured at
        // construction with bit 0 forced on, so 4 becomes 5 before updateChangedFlags.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 function0 = this.dismiss;
        RoomDialogEntries.joinedRoomSheet(this.joined, this.items, this.busy, this.confirm, this.cancel, function0, composer, changed);
        return Unit.INSTANCE;
    }
}
