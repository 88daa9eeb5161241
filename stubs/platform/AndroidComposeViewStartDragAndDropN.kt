// Stand-in for Compose's AndroidComposeViewStartDragAndDropN (internal), as the drag branch of
// app/room/CreateRoomReference calls it: startDragAndDrop(view, clipData, shadow) starts the
// platform drag.
package platform

import android.content.ClipData
import android.view.View

object AndroidComposeViewStartDragAndDropN {
    fun startDragAndDrop(view: View, data: ClipData?, shadow: View.DragShadowBuilder): Boolean =
        view.startDragAndDrop(data, shadow, null, 0)
}
