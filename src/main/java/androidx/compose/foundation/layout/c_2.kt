@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The build's name for the size helpers (values in dp; callers give Int or Float): `a` the
 * fillMaxWidth element, `b` height, `d` heightIn with a default mask, `f` size, `j` Modifier.width.
 */
object c_2 {
    @JvmField val a: FillElement = FillElement.width(1f)

    @JvmStatic
    fun b(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)

    @JvmStatic
    fun d(modifier: Modifier, min: Float, max: Number, defaults: Int): Modifier =
        modifier.heightIn(
            min = if (defaults and 1 != 0) Dp.Unspecified else min.dp,
            max = if (defaults and 2 != 0) Dp.Unspecified else max.toFloat().dp,
        )

    @JvmStatic
    fun f(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)

    @JvmStatic
    fun j(width: Number): Modifier = Modifier.width(width.toFloat().dp)
}
