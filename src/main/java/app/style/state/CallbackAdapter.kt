/*
 * Bundles five library callback interfaces into one class, so a single integer kind decides which
 * static routine or logger each callback forwards to. Expected results are either logged under a
 * per-feature tag or handed to library helpers. Failures go to location or engine handlers, and
 * the transformer either casts a value or treats it as a base URL.
 */
package app.style.state

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.common.FlushOperationResultCallback
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.module.MapboxHttpClient
import com.mapbox.common.module.StreamingDataReader
import com.mapbox.common.module.cronet.LazyEngine
import com.mapbox.common.module.okhttp.NetworkUsageListener
import com.mapbox.maps.MapProvider
import com.mapbox.maps.MapboxLogger
import com.google.android.gms.tasks.OnFailureListener
import okhttp3.Call
import okhttp3.EventListener
import source.StyleSource

// Shared callback whose behaviour is selected by [kind].
class CallbackAdapter(@JvmField val kind: Int) :
    Expected.Action<Any>,
    Expected.Transformer<Any, Any>,
    OnFailureListener,
    EventListener.Factory,
    FlushOperationResultCallback {

    /**
     * The source argument is discarded and kind is fixed at 8, so invoke on such an instance
     * reaches the throwing branch.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(source: StyleSource) : this(8)

    /**
     * Kind 28 forwards to MapProvider.a; every other kind, including the default, forwards to
     * MapProvider.b.
     */
    override fun run(expected: Expected<String, None>) {
        when (kind) {
            28 -> MapProvider.a(expected)
            else -> MapProvider.b(expected)
        }
    }

    override fun run(value: Any) {
        // The value must be a String error message, so any other result type throws
        // ClassCastException before the kind is checked.
        val error = value as String
        when (kind) {
            0 -> MapboxLogger.logE("RainStateApplier", "Failed to add rain: $error")
            1 -> MapboxLogger.logE("SnowStateApplier", "Failed to add snow: $error")
            10 -> MapboxLogger.logE("SourceState", "setStyleGeoJSONSourceData failed: $error")
            11 -> MapboxLogger.logE("TerrainStateApplier", "Failed to add terrain: $error")
            else -> StreamingDataReader.a(error)
        }
    }

    /**
     * Ignores kind and builds a listener for each call through NetworkUsageListener.a.
     */
    override fun create(call: Call): EventListener {
        return NetworkUsageListener.a(call)
    }

    override fun onFailure(e: Exception) {
        when (kind) {
            22 -> GoogleDeviceLocationProvider.b(e)
            23 -> GoogleDeviceLocationProvider.f(e)
            else -> LazyEngine.b(e)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any = when (kind) {
        8 -> {
            value as String
            // No owning source is available here, so this path always fails.
            throw NullPointerException()
        }
        9 -> {
            val values = value as Value
            // The runtime check is only against raw Map, so contents that are not a map throw
            // here, while keys of another type surface only when the map is read.
            values.contents as Map<String, Value>
        }
        else -> {
            // Every kind other than 8 and 9 reads the value as a base URL.
            val baseUrl = value as String
            MapboxHttpClient.d(baseUrl)
        }
    }
}
