@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.map.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/**
 * Recomposition lambda that calls [BasicText] again with the captured arguments.
 */
class AnnotatedBasicTextLambda(
    private val text: AnnotatedString,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val onTextLayout: ((Any?) -> Unit)?,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val inlineContent: Map<*, *>,
    private val color: ColorProducer?,
    private val changedBits: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // changedBits supplies the changed bits here, with bit 0 set, while color goes in
        // as an ordinary argument before the composer. The incoming changed value is ignored.
        BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, color, composer, updateChangedFlags(changedBits or 1))
    }
}
