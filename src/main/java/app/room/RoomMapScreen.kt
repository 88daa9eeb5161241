/*
 * Renders the room-sharing map screen in Compose and wires it to RoomShareViewModel. MapScreen
 * collects the view model's flows as state and copies the room, sharing, code and pick-mode values
 * into remembered holders after each composition. It does this so that actions built once with
 * remember still read current values. Screen-local flags open the dialogs, and keyed effects
 * handle rejoin, lifecycle, closing dialogs on join, the sharing banner and camera moves. roomCard
 * derives the room card's title, caption and single action from the room state. ServerDialog keeps
 * its own field and check state and turns the view model's kotlin Results into boxes with
 * boxResult.
 */
package app.room

import activity.ResultLauncher
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.map2.MapCameraState
import com.mapbox.common.MapboxOptions
import com.mapbox.maps.extension.compose.MapEffect
import com.mapbox.maps.extension.compose.MapboxMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A kotlin Result as a [core.ResultBox]: the value, or a [core.ResultFailure]. */
internal fun boxResult(result: Result<*>): core.ResultBox =
    core.ResultBox(result.exceptionOrNull()?.let { core.ResultFailure(it) } ?: result.getOrNull())

/**
 * Whether a Mapbox access token is configured: set in code (MapboxOptions.accessToken) or as the
 * string resource mapbox_access_token, not blank.
 */
private fun hasMapboxToken(context: Context): Boolean {
    // getIdentifier returns 0 when the package has no string resource of that name, so the id is
    // checked before getString is called.
    val id = context.resources.getIdentifier("mapbox_access_token", "string", context.packageName)
    // && binds tighter than ||, so this reads token || (id != 0 && resource not blank). A token
    // set in code is enough on its own. Otherwise the resource must exist and hold non-blank text.
    // For example, a blank code token with id 0 gives false without calling getString.
    return MapboxOptions.accessToken.isNotBlank() || id != 0 && context.getString(id).isNotBlank()
}

/**
 * The main map screen: the map with the route and the members, the toolbar (GPX, create, join,
 * server address, location), the room status line, the room card, the location card with the
 * route guidance and the offline map, and the room dialogs. State lives in [viewModel]; the
 * screen's own flags are [runtime.MutableState] states, as the first-commit bodies take them.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun MapScreen(viewModel: RoomShareViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // collectAsState recomposes the screen on each emission of these flows; every value below is a
    // snapshot for this composition.
    val roomState by viewModel.mutableRoomSession.collectAsState()
    val pendingRoom by viewModel.mutablePendingRoom.collectAsState()
    val createdCode by viewModel.mutableRoomCodeDialog.collectAsState()
    val members by viewModel.mutableMembers.collectAsState()
    val gpxLoad by viewModel.mutableGpxLoad.collectAsState()
    val download by viewModel.mutableOfflineMap.collectAsState()
    val location by viewModel.mutableLocationState.collectAsState()
    val guidance by viewModel.mutableGuidance.collectAsState()
    val sharing by viewModel.mutableSharing.collectAsState()

    // The room and sharing states as the click actions and effects read them.
    val roomHolder = remember { runtime.stateOf(roomState) }
    // Created once with the first sharing value. The SideEffect below keeps it current, so
    // toggleSharing, which is remembered once, never reads a stale value.
    val sharingHolder = remember { runtime.stateOf(sharing) }
    // A Compose state, unlike the runtime holders. It starts null and gets the created code or the
    // joined room's code.
    val codeState = remember { mutableStateOf<String?>(null) }
    val pickMode = remember { runtime.stateOf(GpxPickMode.Immediate) }
    // A file picked while the room's shared route is shown waits for confirmation.
    val sharedRoute = roomState is JoinedState &&
        viewModel.routeStorage.preferences.getString("last_shared_route_slug", null) != null
    // SideEffect runs after each committed composition, so click actions and effects that hold
    // these holders see the latest values instead of locals captured when they were built.
    SideEffect {
        roomHolder.value = roomState
        sharingHolder.value = sharing
        // A freshly created code wins over the joined room's code; the value is null when neither
        // exists.
        codeState.value = createdCode ?: (roomState as? JoinedState)?.roomCode
        // Deferred only when joined and a shared-route slug is stored in preferences.
        // ChangeHandler gets pickMode and pendingGpx, so a picked file can wait for the
        // confirmation dialog.
        pickMode.value = if (sharedRoute) GpxPickMode.Deferred else GpxPickMode.Immediate
    }
    val expanded = remember { runtime.stateOf(false) }
    val showCreate = remember { runtime.stateOf(false) }
    val showJoin = remember { runtime.stateOf(false) }
    val showRoomSheet = remember { runtime.stateOf(false) }
    val showLeave = remember { runtime.stateOf(false) }
    val showServer = remember { runtime.stateOf(false) }
    /** A picked GPX file waiting for the user to confirm it over the room's shared route. */
    val pendingGpx = remember { runtime.stateOf(null) }
    /** Set by the GPX button: the camera goes to the next route that loads. */
    val fitRoute = remember { runtime.stateOf(false) }
    /** Set by the location button: the camera follows the device. */
    val follow = remember { runtime.stateOf(false) }
    // Used as an effect key: each increment restarts the centering effect, so repeated taps
    // re-center every time. At 0 no centering runs.
    val locateCount = remember { runtime.intStateOf(0) }
    val sharingBanner = remember { runtime.stateOf(true) }

    // Launchers are registered during composition and kept across recompositions. Results go to
    // RoomResultHandler with 0 for the location request and 1 for the notification request.
    val locationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        RoomResultHandler(viewModel, 0).invoke(it)
    }
    val notificationLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
        RoomResultHandler(viewModel, 1).invoke(it)
    }
    // The GPX picker's result goes to ChangeHandler with the pick mode and the pending-file
    // holder.
    val gpxLauncher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        ChangeHandler(viewModel, pickMode, pendingGpx, 1).invoke(it)
    }
    // Keyed by the launcher, so the ResultLauncher wrapper is rebuilt only when the launcher
    // instance changes.
    val locationPermission = remember(locationLauncher) { ResultLauncher(locationLauncher as ActivityResultLauncher<Any?>) }
    val notificationPermission = remember(notificationLauncher) {
        ResultLauncher(notificationLauncher as ActivityResultLauncher<Any?>)
    }
    val gpxPicker = remember(gpxLauncher) { ResultLauncher(gpxLauncher as ActivityResultLauncher<Any?>) }
    // Reads sharingHolder rather than sharing, so it stays valid without being rebuilt when
    // sharing flips.
    val toggleSharing = remember(viewModel, notificationPermission) {
        ButtonClickAction(viewModel, context, notificationPermission, sharingHolder)
    }

    // CAMERA_SAVER restores the camera after recreation; the initializer, with its MapShareLambda
    // setup, runs only when nothing was saved.
    val cameraState = rememberSaveable(saver = MapCameraState.CAMERA_SAVER) {
        MapCameraState(MapCameraState.DEFAULT_CAMERA_STATE).also { MapShareLambda(3).invoke(it) }
    }
    val memberList = members as List<RoomParticipant>
    // Null unless the GPX load is GpxReady.
    val route = (gpxLoad as? GpxReady)?.storedRoute?.route

    // ---- Effects ----
    LaunchedEffect(viewModel) {
        // Keyed on the view model, so the rejoin coroutine starts once per view model and is
        // cancelled when the screen leaves composition.
        launch(block = RejoinCoroutine(viewModel, null) as suspend CoroutineScope.() -> Unit)
    }
    // Restarts when the lifecycle owner or view model changes; the old effect is disposed first.
    DisposableEffect(lifecycleOwner, viewModel, effect = LifecycleDisposableEffect(lifecycleOwner, viewModel))
    // Restarts on every room state change, cancelling the previous run.
    LaunchedEffect(roomState) {
        launch(block = CloseDialogsOnJoin(roomHolder, showCreate, showJoin, null) as suspend CoroutineScope.() -> Unit)
    }
    // Each sharing change cancels any running resetAfterDelay and starts a new one on
    // sharingBanner.
    LaunchedEffect(sharing) { resetAfterDelay(sharing, sharingBanner) }
    LaunchedEffect(locateCount.intValue) {
        if (locateCount.intValue > 0) {
            // Members missing a latitude or a longitude are dropped. For example, three members
            // with one lacking a longitude give two points to center on.
            val points = memberList.mapNotNull { member ->
                val latitude = member.latitude
                val longitude = member.longitude
                if (latitude != null && longitude != null) LatLng(latitude, longitude) else null
            }
            CenterCameraCoroutine(points, cameraState).invoke(this)
        }
    }
    // Keyed on the flag that the location button sets.
    LaunchedEffect(follow.value) {
        if (follow.value as Boolean) {
            launch(block = FollowPuckCoroutine(1, cameraState, null) as suspend CoroutineScope.() -> Unit)
            follow.value = false
        }
    }
    // fitRoute is consumed only by the first GpxReady after the GPX button. Clearing it keeps
    // later route loads from moving the camera.
    LaunchedEffect(gpxLoad) {
        val ready = gpxLoad as? GpxReady
        if (ready != null && fitRoute.value as Boolean) {
            CenterCameraCoroutine(ready.storedRoute.route.points, cameraState).invoke(this)
            fitRoute.value = false
        }
    }

    Box(Modifier.fillMaxSize()) {
        // ---- Map ----
        if (remember { hasMapboxToken(context) }) {
            // The token check is remembered without keys, so it runs once per entry into
            // composition. A token set later shows no map until the screen is composed again.
            MapboxMap(
                Modifier.fillMaxSize(),
                compass = { MapOrnamentComposables.compass.invoke(this, currentComposer, 0) },
                scaleBar = { MapOrnamentComposables.scaleBar.invoke(this, currentComposer, 0) },
                mapViewportState = cameraState,
            ) {
                // The layer gets an empty list while no route is ready.
                RoomMapLayer(route?.points ?: emptyList(), memberList)
                // With key Unit, each MapEffect runs once while the map stays composed.
                MapEffect(Unit, MapLocationSetup())
                MapEffect(Unit) { it.getMapboxMap().loadStyle("mapbox://styles/mapbox/outdoors-v12") }
            }
        } else {
            // Without a token a notice replaces the map, and the overlays below still render.
            MapScreenKt.renderMissingTokenNotice(0, currentComposer)
        }

        // ---- Top: toolbar, room status, sharing banner, GPX status ----
        Column(
            Modifier.align(Alignment.TopCenter).fillMaxWidth().statusBarsPadding().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The GPX button gets fitRoute so the next ready route is framed; the location
                // button gets follow and locateCount.
                ShowBody(-542236580, MapScreenButton(gpxPicker, fitRoute, 0))
                ShowBody(-542175548, MapScreenButton(expanded, showCreate))
                ShowBody(-542154631, JoinRoomButton(roomHolder, expanded, showRoomSheet, showJoin))
                ShowBody(-542194080, ButtonLambda(0, showServer))
                ShowBody(-542256985, MapScreenBody(viewModel, follow, locateCount))
            }
            val joined = roomState as? JoinedState
            // The status surface appears only while joined; tapping it opens the room sheet.
            if (joined != null) {
                Surface(
                    onClick = { showRoomSheet.value = true },
                    color = Color(0xE60B3D2E),
                    shape = RoundedCornerShape(12.dp),
                ) {
                    Column { ShowColumnBody(-1170402519, ShareStatusLambda(0, joined)) }
                }
            }
            // Shows SharingActive only while sharing and sharingBanner are both true; otherwise it
            // shows SharingStopped.
            MapScreenKt.renderSharingStatus(
                if (sharing && sharingBanner.value as Boolean) SharingActive else SharingStopped, currentComposer, 0,
            )
            MapScreenKt.renderGpxStatus(gpxLoad, currentComposer, 0)
        }

        // ---- Bottom: room card and location card ----
        Column(
            Modifier.align(Alignment.BottomCenter).fillMaxWidth().navigationBarsPadding().padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The card content is rebuilt from the current state on every composition.
            MapScreenKt.renderContent(
                roomCard(viewModel, roomState, guidance, memberList, sharing, toggleSharing, expanded, showJoin,
                    showLeave, ShareCodeAction(context, codeState, 1)),
                currentComposer, 0,
            )
            // The location card's five actions are a permission request through
            // locationPermission, an action given the context, two view model members and one
            // action given the view model.
            MapScreenKt.renderLocationCard(
                location, gpxLoad, download, guidance,
                ScreenAction(LocationCardAction(0, locationPermission)),
                ScreenAction(LocationCardAction(1, context)),
                ScreenAction { BoundMemberReference(viewModel, 6).invoke() },
                ScreenAction { BoundMemberReference(viewModel, 7).invoke() },
                ScreenAction(LocationCardAction(2, viewModel)),
                Modifier,
                currentComposer, 0,
            )
        }
    }

    // ---- Dialogs ----
    if (showServer.value as Boolean) {
        ServerDialog(viewModel, showServer)
    }
    if (showCreate.value as Boolean) {
        // While the room is busy, dismissing runs ViewModelAction with 0; otherwise it only clears
        // the flag.
        val busy = isRoomBusy(roomState)
        val createRoom = remember(viewModel) { CreateRoomReference(viewModel) }
        RoomDialogEntries.createRoomDialog(
            roomState,
            ScreenAction {
                if (busy) ViewModelAction(viewModel, showCreate, 0).invoke() else showCreate.value = false
                Unit
            },
            object : functions.ComposeFunction3 {
                override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = createRoom.invoke(p1, p2, p3)
            },
            currentComposer, 0,
        )
    }
    if (showJoin.value as Boolean) {
        val busy = isRoomBusy(roomState)
        // Loaded once per opening. The remember is dropped when the dialog leaves composition, so
        // reopening loads again.
        val saved = remember { viewModel.sessionPrefs.loadRoom() }
        RoomDialogEntries.joinRoomDialog(
            roomState, saved,
            ScreenAction {
                if (busy) ViewModelAction(viewModel, showJoin, 1).invoke() else showJoin.value = false
                Unit
            },
            object : functions.Function2 {
                override fun invoke(p1: Any?, p2: Any?): Any? = viewModel.joinGroup(p1 as String, p2 as String)
            },
            currentComposer, 0,
        )
    }
    // Shown as long as the view model holds a pending room; the four actions go to view model
    // members.
    val resume = pendingRoom
    if (resume != null) {
        RoomDialogEntries.resumeDialog(
            resume,
            ScreenAction { BoundMemberReference(viewModel, 1).invoke() },
            ScreenAction { BoundMemberReference(viewModel, 2).invoke() },
            ScreenAction { BoundMemberReference(viewModel, 4).invoke() },
            ScreenAction { BoundMemberReference(viewModel, 3).invoke() },
            currentComposer, 0,
        )
    }
    val code = createdCode
    if (code != null) {
        // An outside tap and the close action both call the same view model member.
        Dialog(onDismissRequest = { BoundMemberReference(viewModel, 0).invoke() }) {
            Surface(shape = RoundedCornerShape(24.dp)) {
                Box(Modifier.padding(24.dp)) {
                    MapScreenKt.renderHeaderBar(
                        code,
                        ScreenAction(ShareCodeAction(context, codeState, 0)),
                        ScreenAction(ShareCodeAction(context, codeState, 1)),
                        ScreenAction { BoundMemberReference(viewModel, 0).invoke() },
                        currentComposer, 0,
                    )
                }
            }
        }
    }
    val joined = roomState as? JoinedState
    // Choosing leave closes the sheet before raising the leave confirmation, so the two never show
    // together.
    if (joined != null && showRoomSheet.value as Boolean) {
        RoomDialogEntries.joinedRoomSheet(
            joined, memberList, sharing, toggleSharing,
            {
                showRoomSheet.value = false
                showLeave.value = true
            },
            { showRoomSheet.value = false },
            currentComposer, 0,
        )
    }
    if (showLeave.value as Boolean) {
        // Confirm runs ViewModelAction with 2 on showLeave; cancel and dismiss only clear the
        // flag. The text warns that sharing stops and the room saved on the device is erased.
        AlertDialog(
            onDismissRequest = { showLeave.value = false },
            confirmButton = {
                TextButton(onClick = { ViewModelAction(viewModel, showLeave, 2).invoke() }) {
                    SharingComposables.leaveRoomLabel.invoke(this, currentComposer, 0)
                }
            },
            dismissButton = {
                TextButton(onClick = { showLeave.value = false }) {
                    SharingComposables.cancelLabel.invoke(this, currentComposer, 0)
                }
            },
            title = { Text("방에서 나갈까요?") },
            text = { Text("위치 공유가 멈추고, 이 기기에 저장된 방 정보가 지워져요.") },
        )
    }
    // Shown while a picked file waits; dismissing runs FixedValueAction with 2 on pendingGpx.
    if (pendingGpx.value != null) {
        AlertDialog(
            onDismissRequest = { FixedValueAction(2, pendingGpx).invoke() },
            confirmButton = { ShowBody(-1822295449, MapScreenButton(viewModel, pendingGpx, 2)) },
            dismissButton = { ShowBody(-1822285066, ButtonLambda(1, pendingGpx)) },
            title = { SharingComposables.routeAppliedHeader.invoke(currentComposer, 0) },
            text = { SharingComposables.gpxOverrideConfirm.invoke(currentComposer, 0) },
        )
    }
}

/** What the room card shows for the room state. */
@Suppress("LongParameterList")
private fun roomCard(
    viewModel: RoomShareViewModel,
    roomState: RoomSessionState,
    guidance: RouteGuidance?,
    members: List<RoomParticipant>,
    sharing: Boolean,
    toggleSharing: ButtonClickAction,
    expanded: runtime.MutableState,
    showJoin: runtime.MutableState,
    showLeave: runtime.MutableState,
    share: ShareCodeAction,
): ContentState {
    val joined = roomState as? JoinedState
    val title = if (joined != null) "공유방 ${joined.roomCode}" else "공유방"
    // Order matters: joined comes first, then busy, then the error message. A RoomSessionError
    // reaches its message only when isRoomBusy is false.
    val caption = when {
        // For example, a nickname, 3 and the connection label give "nickname · 3명 · label".
        joined != null -> "${joined.nickname} · ${joined.memberCount}명 · ${connectionStateLabel(joined.connection)}"
        isRoomBusy(roomState) -> "공유방에 연결하는 중이에요"
        roomState is RoomSessionError -> roomState.message
        else -> "방을 만들거나 방 코드로 참여해 함께 위치를 나눠요"
    }
    // At most one action. A disconnected room gets reconnect with RefreshActionState. A joined
    // room with the roster collapsed gets show participants, and an idle room that is not joined
    // gets join. Every other case gets none.
    val action: Triple<String, () -> Unit, ActionState>? = when {
        joined != null && joined.connection == ConnectionState.DISCONNECTED ->
            Triple("다시 연결", { viewModel.rejoinIfNeeded() }, RefreshActionState)
        joined != null && !(expanded.value as Boolean) ->
            Triple("참여자 보기", { FixedValueAction(4, expanded).invoke(); Unit }, PlainActionState)
        joined == null && !isRoomBusy(roomState) ->
            Triple("공유방 참여", { FixedValueAction(4, showJoin).invoke(); Unit }, PlainActionState)
        else -> null
    }
    // Without an action the label and callback are null and the style falls back to
    // PlainActionState.
    return ContentState(
        RoomIcons.room(), title, guidance, caption, action?.first, action?.second, roomState,
        Roster(members, sharing) { toggleSharing.invoke() },
        { FixedValueAction(4, showLeave).invoke(); Unit },
        { share.invoke() },
        expanded,
        action?.third ?: PlainActionState,
    )
}

/**
 * The server address dialog: the address field with its status line, "연결 확인" (checks
 * `/health`) and "저장" (enabled once the typed address was checked).
 */
@Composable
private fun ServerDialog(viewModel: RoomShareViewModel, show: runtime.MutableState) {
    // Seeded once from the view model, so a later change to serverAddress does not reach the open
    // field.
    val address = remember { runtime.stateOf(viewModel.serverAddress) }
    // The error and the last checked address start null, and checking starts false.
    val error = remember { runtime.stateOf(null) }
    val checked = remember { runtime.stateOf(null) }
    val checking = remember { runtime.stateOf(false) }
    val save = remember(viewModel) {
        object : functions.Function1 {
            /**
             * The save Result is boxed, so a failure reaches the button as a ResultFailure instead
             * of being thrown.
             */
            override fun invoke(p1: Any?): Any? = boxResult(viewModel.saveServerAddress(p1 as String))
        }
    }
    val close = remember(show) { ScreenAction { show.value = false } }
    val check = remember(viewModel) {
        object : functions.Function2 {
            override fun invoke(p1: Any?, p2: Any?): Any? {
                // The check returns at once; the boxed result goes to the callback passed as the
                // second argument when checkServerAddress reports.
                viewModel.checkServerAddress(p1 as String) { (p2 as functions.Function1).invoke(boxResult(it)) }
                return Unit
            }
        }
    }
    // The confirm slot holds save with close, and the dismiss slot holds the check button with its
    // checking flag. Both share address, checked and error.
    AlertDialog(
        onDismissRequest = { show.value = false },
        confirmButton = { ShowBody(1567430737, ServerDialogButton(save, address, close, checked, error)) },
        dismissButton = { ShowBody(1567413216, ServerDialogButton(check, address, checking, checked, error)) },
        title = { ServerDialogComposables.title.invoke(currentComposer, 0) },
        text = { ShowBody(-668992942, MapScreenBody(address, error, checked)) },
    )
}
