// Stand-in for Compose animation's AnimationScope (its state members are internal), as the
// app/map/EffectLambda library copy reads it. Called members only.
package animation

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.runtime.MutableState

interface AnimationScope {
    val valueState: MutableState<Any?>
    val isRunningState: MutableState<Boolean>
    val onCancel: Any?
    val typeConverter: TwoWayConverter<Any?, AnimationVector>
    val velocityVector: AnimationVector
}
