package app.room

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.data.RouteStorage
import com.mapbox.common.TileStore
import com.mapbox.maps.MapboxMapsOptions
import com.solvator.app.ui.map.LocationShareService
import java.net.URI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The room screen's state and actions: the room session and its socket, the GPX route and its
 * guidance, the offline map, the device location and background sharing.
 */
class RoomShareViewModel(application: Application) : AndroidViewModel(application) {

    // ---- Stores ----

    /** The saved room session (followme_room_session). */
    val sessionPrefs = RoomPreferences(application, 2)

    /** This device's id (followme_device_identity). */
    val devicePrefs = RoomPreferences(application, 0)

    /** App settings (followme.settings): the server address. */
    val settingsPrefs = RoomPreferences(application, 3)

    /** Background sharing status (followme_location_share); the service clears it when it stops. */
    val sharePrefs = RoomPreferences(application, 1)

    /** The GPX route files and their preferences. */
    val routeStorage = RouteStorage(application)

    /** The offline map downloader. */
    val offlineTiles = OfflineTileManager(application)

    /** The room server's address: the saved setting, or the default. */
    val serverAddress: String
        get() = settingsPrefs.preferences.getString(SERVER_ENDPOINT_KEY, null)
            ?: LocationShareService.FOLLOWME_SERVER_ENDPOINT

    /** An HTTP client for the current [serverAddress]. */
    val apiClient: RoomApiClient
        get() = RoomApiClient(serverAddress)

    // ---- State ----

    /** The room session: [RoomIdle], [CreatingRoom], [RoomJoinLoading], [JoinedState] or [RoomSessionError]. */
    @JvmField
    val mutableRoomSession = MutableStateFlow<RoomSessionState>(RoomIdle)

    /** A saved room that can be resumed, shown as the resume prompt; null when none. */
    val mutablePendingRoom = MutableStateFlow<RoomResumeResponse?>(null)

    /** The code of a room just created, shown in the "room created" dialog; null when closed. */
    val mutableRoomCodeDialog = MutableStateFlow<String?>(null)

    /** The joined room's members ([RoomParticipant]) with their last positions. */
    val mutableMembers = MutableStateFlow<List<*>>(emptyList<RoomParticipant>())

    /** The GPX route: [GpxLoading], [GpxReady] or [GpxLoadError]. */
    @JvmField
    val mutableGpxLoad = MutableStateFlow<GpxLoadState>(GpxLoading)

    /** Navigation events of route and room changes. */
    val mutableNavStatus = MutableStateFlow<NavStatus>(NavStatus.Empty)

    /** The route's offline map: [OfflineMapNotStored], [DownloadProgress], [OfflineMapStored] or [OfflineMapError]. */
    @JvmField
    val mutableOfflineMap = MutableStateFlow<OfflineMapState>(OfflineMapNotStored)

    /** The device location's state ([LocationState]). */
    @JvmField
    val mutableLocationState = MutableStateFlow<LocationState>(LocationLoading)

    /** Guidance along the loaded route for the last fix; null without a route or a fix. */
    val mutableGuidance = MutableStateFlow<RouteGuidance?>(null)

    /** Whether background location sharing is on. */
    val mutableSharing = MutableStateFlow(sharePrefs.preferences.getBoolean(SHARING_ACTIVE_KEY, false))

    /** The running create, join or reconnect job, cancelled when it is replaced or aborted. */
    @JvmField
    var pendingJob: Job? = null

    /** The joined room's socket (replaced on every connect). */
    @JvmField
    var roomSocket: RoomSocket = newRoomSocket()

    @JvmField
    val locationManager: LocationManager =
        application.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** Receives the foreground location updates ([onLocationUpdate]). */
    @JvmField
    val locationListener: LocationListener = LocationUpdateListener(1, this)

    /** The last fix of this device. */
    var lastLocation: Location? = null
        private set

    private var routeGeometry: RouteGeometry? = null

    /** Whether a dropped room socket is to be connected again. */
    val canRejoin: Boolean
        get() = roomSocket.autoReconnect && mutableRoomSession.value is JoinedState

    init {
        // The last used route (or the bundled sample) is loaded at start.
        viewModelScope.launch { loadLastRouteCoroutine(this@RoomShareViewModel) }
        // A saved room is checked with the server; if it is still there the resume prompt opens.
        sessionPrefs.loadRoom()?.let { saved ->
            viewModelScope.launch { checkSavedRoomCoroutine(this@RoomShareViewModel, saved) }
        }
    }

    // ---- Server address ----

    /** Checks that [input] is a reachable room server (`/health`); the result goes to [onResult]. */
    fun checkServerAddress(input: String, onResult: (Result<Unit>) -> Unit) {
        viewModelScope.launch { ServerAddressChecker(this@RoomShareViewModel, input, onResult).check() }
    }

    /** Saves [input] as the server address. */
    fun saveServerAddress(input: String): Result<Unit> = runCatching {
        val url = RoomPreferences.validateBaseUrl(input)
        settingsPrefs.preferences.edit().putString(SERVER_ENDPOINT_KEY, url).apply()
    }

    // ---- Room ----

    /** Joins the room [roomCode] as [nickname] (or resumes it when it is the saved room). */
    fun joinGroup(roomCode: String, nickname: String) {
        pendingJob?.cancel()
        mutableRoomSession.value = RoomJoinLoading
        pendingJob = viewModelScope.launch {
            joinGroupCoroutine(this@RoomShareViewModel, roomCode, nickname)
        }
    }

    /**
     * Enters a room the server accepted: saves the session, connects the socket and loads the
     * room's shared route. The creator sees the room code; a restored room resumes background
     * sharing if it was on.
     */
    fun joinRoom(join: RoomJoinResponse, asOrganizer: Boolean, isRestore: Boolean) {
        sessionPrefs.preferences.edit()
            .putString("room_code", join.roomCode)
            .putString("nickname", join.nickname)
            .putString("session_token", join.sessionToken)
            .apply()
        mutablePendingRoom.value = null
        mutableMembers.value = emptyList<RoomParticipant>()
        connectSocket(
            JoinedState(join.roomCode, join.nickname, join.memberCount, join.sessionToken, ConnectionState.CONNECTING, asOrganizer),
        )
        if (asOrganizer && !isRestore) {
            mutableRoomCodeDialog.value = join.roomCode
        }
        if (isRestore && mutableSharing.value) {
            startSharing()
        }
        val route = join.route
        if (route != null) {
            viewModelScope.launch { SharedRouteLoader(this@RoomShareViewModel, route, join.roomCode).load() }
        }
    }

    /** Continues the saved room of the resume prompt. */
    fun resumeSavedRoom() {
        val pending = mutablePendingRoom.value ?: return
        mutablePendingRoom.value = null
        joinRoom(pending.room, false, true)
    }

    /** Refreshes the location state and reconnects a room socket that dropped. */
    fun rejoinIfNeeded() {
        refreshLocationState()
        val joined = mutableRoomSession.value as? JoinedState ?: return
        if (joined.connection == ConnectionState.DISCONNECTED && pendingJob?.isActive != true) {
            connectSocket(joined)
        }
    }

    /** Opens a new socket for [joined]. */
    internal fun connectSocket(joined: JoinedState) {
        roomSocket.close()
        roomSocket = newRoomSocket()
        mutableRoomSession.value = joined.copy(connection = ConnectionState.CONNECTING)
        roomSocket.connect(joined.roomCode, joined.sessionToken, autoReconnect = true)
    }

    private fun newRoomSocket(): RoomSocket = RoomSocket(
        serverAddress,
        RoomSocketCallbacks(
            onClosed = BoundMemberReference(this, 8)::invoke,
            onMembers = ::onRoomMembers,
            onPositions = ::onRoomPositions,
            onSnapshot = RoomResultHandler(this, 2),
        ),
        receivePositions = true,
    )

    /** The server greeted this client ("hello", null) or sent the member count of a snapshot. */
    private fun onRoomMembers(count: Int?) {
        mutableRoomSession.update { session ->
            if (session is JoinedState) {
                session.copy(connection = ConnectionState.CONNECTED, memberCount = count ?: session.memberCount)
            } else {
                session
            }
        }
        lastLocation?.let { roomSocket.publishPosition(it.latitude, it.longitude, it.accuracy) }
    }

    /** A batch of position updates: each replaces its member's entry, keeping a known nickname. */
    @Suppress("UNCHECKED_CAST")
    private fun onRoomPositions(updates: List<RoomParticipant>) {
        mutableMembers.update { current ->
            val members = LinkedHashMap<String, RoomParticipant>()
            for (member in current as List<RoomParticipant>) members[member.memberId] = member
            for (update in updates) {
                val known = members[update.memberId]
                members[update.memberId] =
                    if (known != null && update.nickname.isEmpty()) update.copy(nickname = known.nickname) else update
            }
            members.values.toList()
        }
    }

    // ---- Background sharing ----

    /** Starts sharing this device's position in the background (LocationShareService). */
    fun startSharing() {
        val app = getApplication<Application>()
        ContextCompat.startForegroundService(app, Intent(app, LocationShareService::class.java))
        sharePrefs.preferences.edit().putBoolean(SHARING_ACTIVE_KEY, true).apply()
        mutableSharing.value = true
    }

    /** Stops background sharing: the service's stop action ([LocationShareService.ACTION_STOP]). */
    fun stopSharing() {
        val app = getApplication<Application>()
        app.startService(Intent(app, LocationShareService::class.java).setAction(LocationShareService.ACTION_STOP))
        sharePrefs.preferences.edit().clear().apply()
        mutableSharing.value = false
    }

    // ---- Location ----

    /** Checks permission and providers again and asks for location updates ([LastLocationFetcher]). */
    @Suppress("UNCHECKED_CAST")
    fun refreshLocationState() {
        viewModelScope.launch(block = LastLocationFetcher(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /** Stops the foreground location updates. */
    fun stopLocationUpdates() {
        locationManager.removeUpdates(locationListener)
    }

    /** A new fix: location state, route guidance, and the position published to the joined room. */
    fun onLocationUpdate(location: Location) {
        lastLocation = location
        mutableLocationState.value = LocationReady(if (location.hasAccuracy()) location.accuracy.toInt() else null)
        routeGeometry?.let { mutableGuidance.value = RouteMatcher.guidance(it, location) }
        val joined = mutableRoomSession.value as? JoinedState
        if (joined?.connection == ConnectionState.CONNECTED) {
            roomSocket.publishPosition(location.latitude, location.longitude, location.accuracy)
        }
    }

    // ---- GPX route ----

    /** Runs a GPX load, showing [GpxLoading] meanwhile, and starts the route it yields. */
    suspend fun loadGpx(block: suspend () -> Result<StoredGpxRoute?>) {
        mutableGpxLoad.value = GpxLoading
        block()
            .onSuccess { stored ->
                if (stored != null) {
                    startRoute(stored)
                } else {
                    mutableGpxLoad.value = GpxLoadError("불러올 GPX 경로가 없어요")
                }
            }
            .onFailure { mutableGpxLoad.value = GpxLoadError(it.message ?: "GPX 파일을 열지 못했어요") }
    }

    /** Makes [route] the followed route and checks whether its offline map is stored. */
    fun startRoute(route: StoredGpxRoute) {
        val geometry = RouteGeometry(route.route)
        routeGeometry = geometry
        mutableGuidance.value = lastLocation?.let { RouteMatcher.guidance(geometry, it) }
        mutableGpxLoad.value = GpxReady(route)
        checkOfflineMap(route)
    }

    // ---- Offline map ----

    /** Looks for a stored region covering [route] ([RegionCheckCallback]). */
    private fun checkOfflineMap(route: StoredGpxRoute) {
        mutableOfflineMap.value = OfflineMapNotStored
        val tileStore = MapboxMapsOptions.tileStore ?: TileStore.create().also { MapboxMapsOptions.tileStore = it }
        val descriptor = offlineTiles.createDescriptor()
        val check = RegionCheckCallback(RoomResultHandler(this, 3), tileStore, offlineTiles, descriptor, route.route)
        tileStore.tileRegionContainsDescriptors(regionIdFor(route), listOf(descriptor)) { check.run(it) }
    }

    override fun onCleared() {
        roomSocket.close()
        stopLocationUpdates()
    }

    // ---- Create form input ----

    /** A route id known to the server: a bare id, or a `/gpx/<id>` link on the room server. */
    fun parseGpxId(input: String): String? {
        val text = input.trim()
        if (GPX_ID.matches(text)) return text
        val link = runCatching { URI(text) }.getOrNull() ?: return null
        val server = runCatching { URI(serverAddress) }.getOrNull()
        if (link.host == null || !link.host.equals(server?.host, ignoreCase = true)) return null
        return GPX_LINK_PATH.find(link.path.orEmpty())?.groupValues?.get(1)
    }

    /** Whether [input] is an http(s) link with a host. */
    fun isHttpUrl(input: String): Boolean {
        val uri = runCatching { URI(input.trim()) }.getOrNull() ?: return false
        val scheme = uri.scheme?.lowercase()
        return (scheme == "http" || scheme == "https") && !uri.host.isNullOrBlank()
    }

    companion object {
        private const val SERVER_ENDPOINT_KEY = "server_endpoint"
        private const val SHARING_ACTIVE_KEY = "active"
        private val GPX_ID = Regex("[A-Za-z0-9][A-Za-z0-9_-]{0,63}")
        private val GPX_LINK_PATH = Regex("/gpx/([A-Za-z0-9][A-Za-z0-9_-]{0,63})(?:\\.gpx)?/?$")

        /** The offline region id of a stored route. */
        @JvmStatic
        fun regionIdFor(route: StoredGpxRoute): String = "route-" + route.file.nameWithoutExtension

        /** A static entry to [loadGpx] for Java callers; does nothing without a block. */
        @JvmStatic
        suspend fun loadGpx(viewModel: RoomShareViewModel, block: (suspend () -> Result<StoredGpxRoute?>)?) {
            if (block != null) viewModel.loadGpx(block)
        }
    }
}
