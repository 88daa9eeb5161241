// Stand-in for Compose's ComposeDragShadowBuilder (internal), made by the drag branch of
// app/room/CreateRoomReference from a density, a packed size and the decoration's draw block.
package platform

import android.view.View
import androidx.compose.ui.unit.Density

@Suppress("UNUSED_PARAMETER")
class ComposeDragShadowBuilder(density: Density, decorationSize: Long, drawDragDecoration: Function1<*, *>) : View.DragShadowBuilder()
