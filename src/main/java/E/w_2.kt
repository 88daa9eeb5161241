package E

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

/**
 * The build's merged class with two uses:
 * - the GPX route store (`app.data.RouteStorage`): [b] = the Application, [c] = the route
 *   preferences (last_route_filename, last_shared_route_slug);
 * - `w_2(5)`, the font cache the M0 library copy uses: [b] = the lock, [c] = the cache.
 */
class w_2 private constructor(@JvmField val b: Any, @JvmField val c: Any) {
    /** The route store of [application]. */
    constructor(application: Application) :
        this(application, application.getSharedPreferences(ROUTE_PREFERENCES, Context.MODE_PRIVATE))

    /** The font cache (kind 5). */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int) : this(Q1.f_2(), L0.b_2())

    /** The route store's preferences. */
    val preferences: SharedPreferences
        get() = c as SharedPreferences

    /** The route store's application. */
    val application: Application
        get() = b as Application

    /** The route store's application, as a Context. */
    val context: Context
        get() = application

    private companion object {
        const val ROUTE_PREFERENCES = "route_store"
    }
}
