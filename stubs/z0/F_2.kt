// Stand-in for Compose's AndroidComposeViewStartDragAndDropN (internal), as the drag branch of
// app/room/CreateRoomReference calls it: a.a(view, clipData, shadow) starts the platform drag.
package z0

import android.content.ClipData
import android.view.View

class F_2 private constructor() {
    fun a(view: View, data: ClipData?, shadow: View.DragShadowBuilder): Boolean =
        view.startDragAndDrop(data, shadow, null, 0)

    companion object {
        @JvmField val a: F_2 = F_2()
    }
}
