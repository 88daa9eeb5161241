// Stand-in for Compose's DialogWrapper (internal), as the app/map/ReleaseAction library copy
// disposes it: dismiss(), then its dialogLayout disposes its composition and lays out again.
package window

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composition

abstract class DialogWrapper(context: Context) : Dialog(context) {
    abstract val dialogLayout: DialogLayout

    abstract class DialogLayout(context: Context) : View(context) {
        @JvmField var composition: Composition? = null
    }
}
