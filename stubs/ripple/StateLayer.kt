// Stand-in for material-ripple's StateLayer (internal), made as StateLayer(bounded, rippleAlpha) by
// the app/map/compose/StyleEffectCollector library copy: handleInteraction handles an interaction.
package ripple

import androidx.compose.foundation.interaction.Interaction
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class StateLayer(bounded: Boolean, rippleAlpha: Any?) {
    fun handleInteraction(interaction: Interaction, scope: CoroutineScope): Unit = throw UnsupportedOperationException("library copy")
}
