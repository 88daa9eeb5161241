/*
 * Gives Java code a static call to Compose's Modifier.semantics, passing the modifier, merge flag
 * and properties lambda through unchanged.
 */
package semantics;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import kotlin.jvm.functions.Function1;

/** Readable name for Modifier.semantics(mergeDescendants, properties). */
public final class SemanticsModifier {
    private SemanticsModifier() {
    }

    /**
     * A raw Function1 goes into a typed Kotlin lambda parameter, so the unchecked warning is
     * suppressed.
     */
    @SuppressWarnings("unchecked")
    public static Modifier semantics(Modifier modifier, boolean mergeDescendants, Function1 properties) {
        return SemanticsModifierKt.semantics(modifier, mergeDescendants, properties);
    }
}
