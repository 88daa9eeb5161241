/*
 * Runs as a foreground service that streams the device's location to a room over a RoomSocket.
 * onCreate posts the ongoing notification. Each start command either stops the service (on the
 * stop action, a missing session or no location permission) or rebuilds the socket from the saved
 * session and re-registers GPS and network updates. Every fix goes to the listener, which stores
 * it in lastLocation and sends it through publishLocation; onDestroy unregisters the updates and
 * closes the socket.
 */
package com.solvator.app.ui.map

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.room.MapActions
import app.room.MapShareLambda
import app.room.RoomSocket
import app.room.SavedRoomSession
import app.room.ServiceSocketClosedCallback
import com.solvator.app.R
import org.json.JSONObject

class LocationShareService : Service() {
    private lateinit var locationManager: LocationManager
    private var client: RoomSocket? = null
    var lastLocation: Location? = null

    /**
     * Called on the main looper passed to requestLocationUpdates, so lastLocation is written on
     * the main thread.
     */
    private val locationListener = LocationListener { location ->
        lastLocation = location
        publishLocation(location)
    }

    override fun onCreate() {
        super.onCreate()
        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // The channel is created first because startForeground fails on API 26 and above when the
        // notification's channel does not exist.
        createNotificationChannel()
        startForeground(NOTIFICATION_ID, buildNotification())
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            // Clears the sharing status and returns START_NOT_STICKY, so the system does not
            // restart the service after this stop.
            getSharedPreferences("followme_location_share", Context.MODE_PRIVATE).edit().clear().apply()
            stopSelf()
            return START_NOT_STICKY
        }

        val sessionPrefs = getSharedPreferences("followme_room_session", Context.MODE_PRIVATE)
        // All three keys must be present; if any one is missing, room becomes null and the stop
        // path below runs.
        val room = run {
            val roomCode = sessionPrefs.getString("room_code", null) ?: return@run null
            val nickname = sessionPrefs.getString("nickname", null) ?: return@run null
            val sessionToken = sessionPrefs.getString("session_token", null) ?: return@run null
            SavedRoomSession(roomCode, nickname, sessionToken)
        }
        // Either fine or coarse location permission is enough to continue.
        if (room == null ||
            (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
        ) {
            getSharedPreferences("followme_location_share", Context.MODE_PRIVATE).edit().clear().apply()
            stopSelf()
            return START_NOT_STICKY
        }

        // Start from the most recent last-known fix of any provider
        lastLocation = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
            .mapNotNull { provider -> runCatching { locationManager.getLastKnownLocation(provider) }.getOrNull() }
            .maxByOrNull { it.time }

        // Closing the previous socket first keeps a repeated start command from leaving an old
        // connection open. The stored endpoint is used when present, and the built-in default
        // otherwise.
        client?.close()
        client = RoomSocket(
            endpoint = getSharedPreferences("followme.settings", Context.MODE_PRIVATE)
                .getString(SERVER_ENDPOINT_KEY, FOLLOWME_SERVER_ENDPOINT)
                ?: FOLLOWME_SERVER_ENDPOINT,
            onMembers = MapActions(2, this),
            onPositions = MapShareLambda(),
            onClosed = ServiceSocketClosedCallback(2),
        ).also { session ->
            session.connect(room.roomCode, room.sessionToken, autoReconnect = false)
        }

        // Removing the listener first prevents duplicate registrations when the service receives
        // another start command.
        locationManager.removeUpdates(locationListener)
        requestProviderUpdates(LocationManager.GPS_PROVIDER)
        requestProviderUpdates(LocationManager.NETWORK_PROVIDER)
        // START_STICKY asks the system to recreate the service after it is killed; the restarted
        // command then checks the saved session again.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        locationManager.removeUpdates(locationListener)
        client?.close()
        super.onDestroy()
    }

    private fun requestProviderUpdates(provider: String) {
        // Disabled providers are skipped, and runCatching drops a request that fails. Updates
        // arrive at most every 15000 ms (15 s) and after at least 20 m of movement.
        if (!locationManager.isProviderEnabled(provider)) return
        runCatching {
            locationManager.requestLocationUpdates(
                provider,
                LOCATION_MIN_TIME_MS,
                LOCATION_MIN_DISTANCE_METERS,
                locationListener,
                mainLooper,
            )
        }
    }

    fun publishLocation(location: Location) {
        // Returns without sending when there is no client or its webSocket is null, so such fixes
        // are kept only in lastLocation. For example, a fix at 37.5, 127.0 with 12 m accuracy is
        // sent as
        // {"type":"position.publish","payload":{"latitude":37.5,"longitude":127.0,"accuracyMeters":12.0}}.
        val session = client ?: return
        val latitude = location.latitude
        val longitude = location.longitude
        val accuracy = location.accuracy
        val socket = session.webSocket ?: return
        val message = JSONObject()
            .put("type", "position.publish")
            .put(
                "payload",
                JSONObject()
                    .put("latitude", latitude)
                    .put("longitude", longitude)
                    .put("accuracyMeters", accuracy),
            )
            .toString()
        socket.send(message)
    }

    private fun createNotificationChannel() {
        // IMPORTANCE_LOW shows the notification without sound.
        val channel = NotificationChannel(
            CHANNEL_ID,
            "FollowMe 위치 공유",
            NotificationManager.IMPORTANCE_LOW,
        )
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(channel)
    }

    /**
     * setOngoing keeps the user from swiping the notification away while the service runs in the
     * foreground.
     */
    private fun buildNotification(): Notification =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle("FollowMe 위치 공유 중")
            .setContentText("백그라운드에서는 내 위치를 저주기로 공유해요")
            .setOngoing(true)
            .build()

    companion object {
        const val ACTION_STOP = "com.solvator.app.action.STOP_LOCATION_SHARE"
        const val CHANNEL_ID = "location_share"
        const val NOTIFICATION_ID = 1001
        const val LOCATION_MIN_TIME_MS = 15000L
        const val LOCATION_MIN_DISTANCE_METERS = 20f
        const val SERVER_ENDPOINT_KEY = "server_endpoint"
        const val FOLLOWME_SERVER_ENDPOINT = "https://share-server.example"

        /** No start flags (read by [app.room.ServiceSocketClosedCallback]). */
        const val DEFAULT_FLAGS = 0

        /** The preferences file that holds the sharing status; the service clears it when it stops. */
        const val SHARE_PREFERENCES = "followme_location_share"
    }
}
