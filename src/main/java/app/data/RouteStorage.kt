package app.data

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The GPX route store of [application]: its files and the route preferences
 * (last_route_filename, last_shared_route_slug).
 */
class RouteStorage(@JvmField val application: Application) {
    /** The route preferences. */
    @JvmField
    val preferences: SharedPreferences = application.getSharedPreferences(ROUTE_PREFERENCES, Context.MODE_PRIVATE)

    /** The application, as a Context. */
    val context: Context
        get() = application

    private companion object {
        const val ROUTE_PREFERENCES = "route_store"
    }
}
