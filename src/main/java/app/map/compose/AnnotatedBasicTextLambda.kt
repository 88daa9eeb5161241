@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.map.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Recomposition lambda that calls [MapContent] again with the captured arguments.
 */
class MapContentLambda(
    private val modifier: AnnotatedString,
    private val colors: Modifier,
    private val typography: TextStyle,
    private val shapes: ((Any?) -> Unit)?,
    private val contentFlags: Int,
    private val enabled: Boolean,
    private val paddingStart: Int,
    private val paddingEnd: Int,
    private val extras: Map<*, *>,
    private val changedBits: ColorProducer?,
    private val onStyleLoaded: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // onStyleLoaded supplies the changed bits here, with bit 0 set, while changedBits goes in
        // as an ordinary argument before the composer. The incoming changed value is ignored.
        MapContent(modifier, colors, typography, shapes, contentFlags, enabled, paddingStart, paddingEnd, extras, changedBits, composer, updateChangedFlags(onStyleLoaded or 1))
    }
}
