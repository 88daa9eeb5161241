/*
 * Stands for a reference to RoomShareViewModel.createRoom as a three-argument function whose
 * arguments arrive untyped. With kind 0, invoke casts them to a nickname, GPX text and an hour
 * count. Unless the view model's room session already holds CreatingRoom, it then sets that state
 * and launches CreateRoomJob in viewModelScope.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.room

import android.content.res.Resources
import android.view.View
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.Density
import androidx.lifecycle.viewModelScope
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import platform.AndroidComposeViewStartDragAndDropN
import platform.ComposeDragShadowBuilder

class CreateRoomReference(viewModel: RoomShareViewModel) :
    FunctionReferenceImpl(
        3, viewModel, RoomShareViewModel::class.java, "createRoom",
        "createRoom(Ljava/lang/String;Ljava/lang/String;I)V", 0,
    ),
    Function3<Any?, Any?, Any?, Any?> {
    val kind: Int = 0

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val nickname = p1 as String
                val gpxInput = p2 as String
                // Any Number is accepted and toInt truncates it toward zero, so 2.9 becomes 2; a
                // non-Number here, or a non-String above, throws ClassCastException.
                val hours = (p3 as Number).toInt()
                val viewModel = this.receiver as RoomShareViewModel
                val roomSession = viewModel.mutableRoomSession
                // Ignore repeated requests while a room is being created
                if (roomSession.value !is CreatingRoom) {
                    // The state is set before launching, so a second call made before the job runs
                    // meets the guard above and starts nothing.
                    roomSession.value = CreatingRoom
                    viewModel.viewModelScope.launch(block = CreateRoomJob(gpxInput, viewModel, hours, nickname, null))
                }
                // Function3 must return a value, so the call returns Unit as its result.
                return Unit
            }
            else -> {
                if (p1 != null) {
                    throw ClassCastException()
                }
                val size = (p2 as Size).packedValue
                val onDraw = p3 as Function1<*, *>
                val view: View = this.receiver as AndroidComposeView
                val resources: Resources = view.context.resources
                val density = resources.displayMetrics.density
                val fontScale = resources.configuration.fontScale
                val viewDensity = Density(density, fontScale)
                val drawScope = ComposeDragShadowBuilder(viewDensity, size, onDraw)
                return AndroidComposeViewStartDragAndDropN.startDragAndDrop(view, null, drawScope)
            }
        }
    }
}
