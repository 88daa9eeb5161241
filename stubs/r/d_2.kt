// Stand-in for Compose animation's internal helpers used by the app/map/EffectLambda library
// copy: l = updateState(scope, state), h = the duration scale of a coroutine context.
package r

import androidx.compose.ui.MotionDurationScale
import kotlin.coroutines.CoroutineContext

object d_2 {
    @JvmStatic
    fun l(scope: j_2, state: l_2): Unit = throw UnsupportedOperationException("library copy")

    @JvmStatic
    fun h(context: CoroutineContext): Float = context[MotionDurationScale]?.scaleFactor ?: 1f
}
