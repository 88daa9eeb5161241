// Stand-in for Compose animation's internal helpers used by the app/map/EffectLambda library
// copy: updateState(scope, state) and the duration scale of a coroutine context.
package animation

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object SuspendAnimation {
    @JvmStatic
    fun updateState(scope: AnimationScope, state: AnimationState): Unit = throw UnsupportedOperationException("library copy")

    @JvmStatic
    fun durationScale(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
