/*
 * Renders one filter chip for each duration option (24, 48, 72 and 168 hours). A chip is shown as
 * selected when its hour count equals the Int held in `selected`. Each chip gets a remembered
 * click action built from its hours and that shared state.
 */
package app.room

import androidx.compose.runtime.Composer
import material.FilterChipComposable
import runtime.ComposableBodies

// Row of chips for choosing the sharing duration in hours.
@Suppress("UNCHECKED_CAST")
class DurationChipsContent(
    @JvmField val enabled: Boolean,
    @JvmField val selected: runtime.MutableState,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changedFlags = (p3 as Number).toInt()
        // The whole body is skipped when the changed flags report no new input and the composer
        // allows skipping.
        if ((changedFlags and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val options = listOf(24 to "24시간", 48 to "48시간", 72 to "72시간", 168 to "7일")
            for ((hours, label) in options) {
                val state = selected
                // The state value is read as a Number, so the state must hold a numeric value. For
                // example, a value of 48 marks only the second chip.
                val isSelected = (state.value as Number).toInt() == hours
                val chipEnabled = enabled
                composer.startReplaceGroup(757547708)
                val changed = composer.changed(hours)
                var onClick = composer.rememberedValue()
                // The click action is rebuilt only when `hours` differs from the key stored in
                // this slot, or when nothing has been stored yet. Otherwise each chip keeps the
                // same action instance across recompositions.
                if (changed || onClick == Composer.Empty) {
                    onClick = SetIntStateAction(hours, state)
                    composer.updateRememberedValue(onClick)
                }
                val action = onClick as Function0<Unit>
                composer.endReplaceGroup()
                FilterChipComposable.filterChip(isSelected, action, ComposableBodies.remember(-546772766, CodeTextLambda(label, 0), composer), null, chipEnabled,
                        null, null, null, null, null, null, null, composer, 384, 0)
            }
        }
        return Unit
    }
}
