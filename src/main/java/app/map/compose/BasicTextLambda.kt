@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.map.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextStyle

/**
 * Recomposition lambda that calls [Content] again with the captured arguments.
 */
class ContentLambda(
    private val label: String,
    private val colors: Modifier,
    private val typography: TextStyle,
    private val shapes: ((Any?) -> Unit)?,
    private val contentFlags: Int,
    private val enabled: Boolean,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val extras: ColorProducer?,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The captured changedBits are passed on with bit 0
        // set, together with the captured defaultBits.
        Content(label, colors, typography, shapes, contentFlags, enabled, paddingStart, paddingEnd, extras, composer, updateChangedFlags(changedBits or 1), defaultBits)
    }
}
