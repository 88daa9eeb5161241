// Stand-in for Compose's AndroidComposeView (internal) as the focus branches of
// app/room/BoundMemberReference call it: a View with fetchFocusRect (onFetchFocusRect, private).
package platform

import android.content.Context
import android.graphics.Rect
import android.view.View

abstract class ComposeHostView(context: Context) : View(context) {
    abstract fun fetchFocusRect(): Rect?
}
