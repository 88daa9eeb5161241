// Stand-in for foundation's selection magnifier animation coroutine (internal lambda), launched by
// the app/map/compose/StyleEffectCollector library copy: it animates the Animatable to the target.
package selection

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class MagnifierAnimation(
    private val animatable: Animatable<Offset, *>,
    private val target: Offset,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target)
    }
}
