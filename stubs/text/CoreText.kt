// Stand-in for foundation's InlineChildren (internal composable of CoreText), restarted by the
// app/map/ComposableLambda library copy.
package text

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

object CoreText {
    @JvmStatic
    fun InlineChildren(text: AnnotatedString, inlineContents: List<*>, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library copy")
}
