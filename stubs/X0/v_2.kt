// Stand-in for Compose's PopupLayout (internal), as the app/map/ReleaseAction library copy disposes
// it: f releases its composition, q is its WindowManager.
package X0

import android.content.Context
import android.view.View
import android.view.WindowManager

abstract class v_2(context: Context) : View(context) {
    @JvmField var f: t_2.Release? = null
    abstract val q: WindowManager
}
