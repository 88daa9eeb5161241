// Stand-in for material-ripple's AndroidRippleIndicationInstance (internal), as the
// app/map/compose/StyleEffectCollector library copy reads it. Called members only.
package ripple

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

interface AndroidRippleIndicationInstance {
    var rippleContainer: RippleContainer?
    val view: Any?
    val bounded: Any?
    val rippleSize: Any?
    val rippleRadius: Any?
    val color: State<Any?>
    val rippleAlpha: State<RippleAlpha>
    val onInvalidateRipple: Any?
    val rippleHostView: MutableState<RippleHostView?>
    val stateLayer: StateLayer
}
