package u4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import app.room.RoomDialogsKt;
import app.room.RouteActionFunction;
import kotlin.jvm.functions.Function2;

/** The build's merged holder: a full-screen page ({@code d}). */
public final class d_2 {
    private d_2() {
    }

    /** A page: a back bar with the title, the header block, then the list built by items (a LazyListScope block). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(String title, functions.Function0 onBack, functions.Function2 header, functions.Function1 items, Composer composer, int changed) {
        composer.startRestartGroup(-1289106254);
        RoomDialogsKt.SubScreen(title, onBack, header, items, composer, changed);
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((Function2) new RouteActionFunction(title, onBack, header, items, changed));
        }
    }
}
