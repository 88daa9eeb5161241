// Stand-in for Compose's ComposeDragShadowBuilder (internal), made by the drag branch of
// app/room/CreateRoomReference from a density, a packed size and the decoration's draw block.
package c0

import android.view.View
import androidx.compose.ui.unit.Density

@Suppress("UNUSED_PARAMETER")
class a_2(density: Density, decorationSize: Long, drawDragDecoration: Function1<*, *>) : View.DragShadowBuilder()
