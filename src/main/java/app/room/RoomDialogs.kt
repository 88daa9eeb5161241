package app.room

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/*
 * The room dialogs. Their entries are Java (RoomDialogEntries); the forms, buttons and labels
 * inside are the first-commit bodies (RoomScreenContent, JoinDialogButton, RoomDialogBody,
 * RoomMembersContent, ...), shown through ShowBody.
 */

/** A Kotlin action as the app's Java code takes it ([functions.Function0]). */
class ScreenAction(private val action: () -> Any?) : functions.Function0 {
    override fun invoke(): Any? = action()
}

/** A composable block as a [functions.Function2], called with a composer and flags. */
class ScreenBody(private val content: @Composable () -> Unit) : functions.Function2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (content as (Any?, Any?) -> Any?).invoke(p1, p2)
}

/** Whether a room request (create, join, resume, leave) is running. */
internal fun isRoomBusy(state: RoomSessionState?): Boolean = state is RoomJoinLoading || state is CreatingRoom

/** The failure of the last room request, if that is the state. */
internal fun roomError(state: RoomSessionState?): String? = (state as? RoomSessionError)?.message

/**
 * The create dialog: nickname, optional GPX link and validity chips, then "만들기", which calls
 * [createRoom] (nickname, GPX link, hours). Nothing can be edited while a request runs.
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun CreateRoomDialog(roomState: RoomSessionState?, onDismiss: () -> Any?, createRoom: (Any?, Any?, Any?) -> Any?) {
    val nickname = remember { runtime.stateOf("") } as MutableState<String>
    val gpxLink = remember { runtime.stateOf("") } as MutableState<String>
    val hours = remember { runtime.stateOf(24) } as MutableState<Int>
    val busy = isRoomBusy(roomState)
    val error = roomError(roomState)
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            ShowBody(
                -1182756198,
                RoomScreenContent(createRoom as Function3<String, String, Int, Unit>, busy, nickname, gpxLink, hours),
            )
        },
        dismissButton = { ShowBody(1611322236, RoomDialogBody(0, ScreenAction(onDismiss), busy)) },
        title = { CreateDialogComposables.title.invoke(currentComposer, 0) },
        text = { ShowBody(-241687843, RoomScreenContent(busy, error, nickname, gpxLink, hours)) },
    )
}

/**
 * The join dialog: room code (a saved room's code fills in its nickname) and nickname, then
 * "참여", which calls [onSubmit] (code, nickname).
 */
@Composable
@Suppress("UNCHECKED_CAST")
fun JoinRoomDialog(roomState: RoomSessionState?, saved: SavedRoomSession?, onDismiss: () -> Any?, onSubmit: functions.Function2) {
    val code = remember { runtime.stateOf("") }
    val nickname = remember { runtime.stateOf("") }
    val busy = isRoomBusy(roomState)
    val error = roomError(roomState)
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = { ShowBody(-1992918064, JoinDialogButton(onSubmit, nickname, busy, code)) },
        dismissButton = { ShowBody(746587075, RoomDialogBody(1, ScreenAction(onDismiss), busy)) },
        title = { JoinDialogComposables.title.invoke(currentComposer, 0) },
        text = {
            ShowBody(
                -591930043,
                RoomScreenContent(busy, saved, nickname as MutableState<String>, error, code as MutableState<String>),
            )
        },
    )
}

/**
 * The prompt for a saved room found at start. With other members still in it, the main button
 * rejoins it and the other starts over; otherwise the main button starts over.
 */
@Composable
fun ResumeDialog(
    state: RoomResumeResponse,
    onDismiss: () -> Any?,
    onResume: () -> Any?,
    onKeep: () -> Any?,
    onDiscard: () -> Any?,
) {
    val othersActive = state.activeOtherMembers > 0
    AlertDialog(
        onDismissRequest = { onDismiss() },
        confirmButton = {
            ShowBody(-1253632821, RoomMembersContent(othersActive, { onResume(); Unit }, { onDiscard(); Unit }, 0))
        },
        dismissButton = {
            ShowBody(-397316822, RoomMembersContent(othersActive, { onDiscard(); Unit }, { onKeep(); Unit }, 1))
        },
        title = { ResumeDialogComposables.title.invoke(currentComposer, 0) },
        text = { ShowBody(681194553, RoomDialogBody(othersActive, state)) },
    )
}

/**
 * The joined room, full screen: header with the code and the members, the sharing switch, leave,
 * then the member list.
 */
@Composable
fun JoinedRoomSheet(
    joined: JoinedState,
    members: List<*>,
    sharing: Boolean,
    onToggleSharing: () -> Any?,
    onLeave: () -> Any?,
    onDismiss: () -> Any?,
) {
    Dialog(onDismissRequest = { onDismiss() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Surface(Modifier.fillMaxSize()) {
            val header = ScreenBody {
                Column(Modifier.fillMaxWidth()) {
                    ShowBody(-1433418291, ShareScreenLambda(2, joined))
                    Spacer(Modifier.height(12.dp))
                    Row {
                        Button(onClick = { onToggleSharing() }) { ShowRowBody(1331503156, RoomButtonLabels(2, sharing)) }
                        TextButton(onClick = { onLeave() }) {
                            SharingComposables.leaveRoomLabel.invoke(this, currentComposer, 0)
                        }
                    }
                    Spacer(Modifier.height(12.dp))
                    androidx.compose.material3.Text(
                        "참여자", style = MaterialTheme.typography.titleSmall,
                    )
                }
            }
            val items = object : functions.Function1 {
                override fun invoke(p1: Any?): Any? = MapActions(1, members).invoke(p1)
            }
            RoomDialogEntries.subScreen("공유방 ${joined.roomCode}", ScreenAction(onDismiss), header, items, currentComposer, 0)
        }
    }
}

/** A full-screen page: a back bar with [title], the [header] block, then the list [list] builds. */
@Composable
fun SubScreen(title: String, onBack: () -> Any?, header: (Any?, Any?) -> Any?, list: (Any?) -> Any?) {
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "뒤로") }
            Text(title, style = MaterialTheme.typography.titleLarge)
        }
        Column(Modifier.padding(horizontal = 16.dp)) {
            ShowBody(-1873429402, header)
        }
        LazyColumn(Modifier.fillMaxWidth().weight(1f).padding(horizontal = 16.dp)) {
            list(this)
        }
    }
}
