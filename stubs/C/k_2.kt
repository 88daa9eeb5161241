// Stand-in for foundation's InlineChildren (internal composable), restarted by the
// app/map/ComposableLambda library copy.
package C

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString

object k_2 {
    @JvmStatic
    fun a(text: AnnotatedString, inlineContents: List<*>, composer: Composer, changed: Int): Unit =
        throw UnsupportedOperationException("library copy")
}
