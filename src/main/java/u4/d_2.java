package u4;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.room.RoomDialogsKt;
import app.room.RouteActionFunction;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** The build's merged holder: a full-screen page ({@code d}) and foundation's LazyColumn ({@code b}). */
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

    /** LazyColumn; the masks go on as given, so the library's defaults apply. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void b(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
