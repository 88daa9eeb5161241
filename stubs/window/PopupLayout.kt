// Stand-in for Compose's PopupLayout (internal), as the app/map/ReleaseAction library copy disposes
// it: its composition and its WindowManager.
package window

import android.content.Context
import android.view.View
import android.view.WindowManager
import androidx.compose.runtime.Composition

abstract class PopupLayout(context: Context) : View(context) {
    @JvmField var composition: Composition? = null
    abstract val windowManager: WindowManager
}
