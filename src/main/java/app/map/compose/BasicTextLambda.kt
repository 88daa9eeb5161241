/*
 * Holds every argument of a plain-string BasicText call, plus a changed-bit mask and a default-bit
 * mask, so that the composer can run the same call again during recomposition.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.map.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextStyle

/**
 * Recomposition lambda that calls [BasicText] again with the captured arguments.
 */
class BasicTextLambda(
    private val text: String,
    private val modifier: Modifier,
    private val style: TextStyle,
    private val onTextLayout: ((Any?) -> Unit)?,
    private val overflow: Int,
    private val softWrap: Boolean,
    private val maxLines: Int,
    private val minLines: Int,
    private val color: ColorProducer?,
    private val changedBits: Int,
    private val defaultBits: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is ignored. defaultBits goes through unchanged, after the
        // composer, so any parameter marked as defaulted stays defaulted on each re-run.
        BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, color, composer, updateChangedFlags(changedBits or 1), defaultBits)
    }
}
