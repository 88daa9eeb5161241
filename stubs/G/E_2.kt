// Stand-in for foundation's magnifier animation coroutine (internal lambda), launched by the
// app/map/compose/StyleEffectCollector library copy: it animates the Animatable to the target.
package G

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class E_2(
    private val animatable: Animatable<Offset, *>,
    private val target: Offset,
    continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        animatable.animateTo(target)
    }
}
