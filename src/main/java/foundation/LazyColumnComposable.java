/*
 * Forwards every argument of one static call unchanged to the Compose foundation LazyColumn, so
 * Kotlin code can reach it through a plain static method while passing its own composer. The
 * changed and defaults masks decide which of the parameters the library treats as given.
 */
package foundation;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Foundation's LazyColumn, for Kotlin code that holds a composer. */
public final class LazyColumnComposable {
    /**
     * Private and empty, so the class serves only as a holder for the static call.
     */
    private LazyColumnComposable() {
    }

    /** LazyColumn; the masks go on as given, so the library's defaults apply. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout,
            Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior,
            boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // The argument order must match the library signature exactly, and content is the
        // list-building lambda that the library runs for its items.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment,
                flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
