/*
 * Routes each location fix by kind: kind 0 stores it as the LocationShareService's last location
 * before publishing it, and any other kind forwards it to the view model; target is cast
 * unchecked.
 */
package app.room

import android.location.Location
import android.location.LocationListener
import com.solvator.app.ui.map.LocationShareService

class LocationUpdateListener(
    private val kind: Int,
    private val target: Any
) : LocationListener {

    override fun onLocationChanged(location: Location) {
        when (kind) {
            0 -> {
                val service = target as LocationShareService
                service.lastLocation = location
                service.publishLocation(location)
            }
            else -> (target as RoomShareViewModel).onLocationUpdate(location)
        }
    }
}
