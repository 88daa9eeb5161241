/*
 * Forwards FilterChip with the caller's changed flags and a fixed defaults mask, wrapping the
 * three composable slots through Calls.body.
 */
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.ChipKt;
import androidx.compose.material3.SelectableChipColors;
import androidx.compose.material3.SelectableChipElevation;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Readable name for material3 FilterChip. */
public final class FilterChipComposable {
    /** The callers pass no default mask; it is always this one: modifier and every slot after enabled. */
    private static final int DEFAULTS = 0b1111_1110_1000;

    /**
     * Not instantiable; the class has only a static method.
     */
    private FilterChipComposable() {
    }

    @SuppressWarnings("unchecked")
    public static void filterChip(boolean selected, Function0 onClick, Function2 label, Modifier modifier,
            boolean enabled, Function2 leadingIcon, Function2 trailingIcon, Shape shape, SelectableChipColors colors,
            SelectableChipElevation elevation, BorderStroke border, MutableInteractionSource interactionSource,
            Composer composer, int changed, int changed1) {
        // DEFAULTS is 8 + 32 + 64 + 128 + 256 + 512 + 1024 + 2048 = 4072. Bit 4 is clear, so
        // enabled is the only parameter from modifier onward taken as passed, along with selected,
        // onClick and label.
        ChipKt.FilterChip(selected, onClick, (Function2) Calls.body(label), modifier, enabled,
                (Function2) Calls.body(leadingIcon), (Function2) Calls.body(trailingIcon), shape, colors, elevation,
                border, interactionSource, composer, changed, changed1, DEFAULTS);
    }
}
