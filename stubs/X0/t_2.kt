// Stand-in for Compose's DialogWrapper (internal), as the app/map/ReleaseAction library copy
// disposes it: dismiss(), then its layout j releases its composition (f.a()) and lays out again.
package X0

import android.app.Dialog
import android.content.Context
import android.view.View

abstract class t_2(context: Context) : Dialog(context) {
    abstract val j: Layout

    abstract class Layout(context: Context) : View(context) {
        @JvmField var f: Release? = null
    }

    fun interface Release {
        fun a()
    }
}
