// Stand-in for material-ripple's RippleNode (internal), a draw node, as the
// app/map/compose/StyleEffectCollector library copy reads it. Called members only.
package ripple

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class RippleNode : Modifier.Node(), DrawModifierNode {
    @JvmField var hasValidSize: Boolean = false
    @JvmField val pendingInteractions: MutableObjectList<PressInteraction> = MutableObjectList()
    @JvmField var stateLayer: StateLayer? = null
    @JvmField var bounded: Boolean = false
    @JvmField var rippleAlpha: Any? = null

    abstract fun handlePressInteraction(interaction: PressInteraction)
}
