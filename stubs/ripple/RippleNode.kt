// Stand-in for material-ripple's RippleNode (internal), a draw node, as the
// app/map/compose/StyleEffectCollector library copy reads it. Called members only.
package J

import androidx.collection.MutableObjectList
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DrawModifierNode

abstract class x_2 : Modifier.Node(), DrawModifierNode {
    @JvmField var y_3: Boolean = false
    @JvmField val z: MutableObjectList<PressInteraction> = MutableObjectList()
    @JvmField var v: E_2? = null
    @JvmField var u: Boolean = false
    @JvmField var r: Any? = null

    abstract fun H0(interaction: PressInteraction)
}
