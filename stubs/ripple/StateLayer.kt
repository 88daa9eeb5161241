// Stand-in for material-ripple's StateLayer (internal), made as E_2(bounded, rippleAlpha) by the
// app/map/compose/StyleEffectCollector library copy: e handles an interaction.
package J

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class E_2(bounded: Boolean, rippleAlpha: Any?) {
    fun e(interaction: Interaction, scope: CoroutineScope): Unit = throw UnsupportedOperationException("library copy")
}
