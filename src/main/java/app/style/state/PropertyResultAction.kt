/*
 * Reports the outcome of one style property update. run casts the result to None for success kinds
 * or to String for error kinds, then dispatches to a per-feature handler. Success handlers log at
 * debug level with the property name and value, and ignore or failure handlers log warnings.
 * Source failures are the exception: they throw MapboxStyleException, and only that message reads
 * the source field set by the secondary constructor.
 */
package app.style.state

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxStyleException
import source.StyleSource

// Logs the outcome of setting a style property; [kind] selects the tag and message.
class PropertyResultAction(
    @JvmField val propertyName: String,
    @JvmField val value: Value,
    @JvmField val kind: Int,
) :
    Expected.Action<Any> {

    /** The source whose property is set, named by sourceFailed. */
    private var source: StyleSource? = null

    /**
     * Fixes kind 6, so run reaches sourceFailed, which throws a style error naming [source].
     */
    constructor(propertyName: String, value: Value, source: StyleSource) : this(propertyName, value, 6) {
        // Assigned after delegation, so instances built through the primary constructor keep a
        // null source, even with kind 6.
        this.source = source
    }

    override fun run(result: Any) {
        // Kinds 1, 4, 6, 9 and 11 expect a String error and the others expect None; a result of
        // the wrong type throws ClassCastException. Any kind outside 0 to 11 falls through to the
        // atmosphere property handler.
        when (kind) {
            0 -> rainExecuted(result as None)
            1 -> rainIgnored(result as String)
            2 -> rainPropertyExecuted(result as None)
            3 -> snowExecuted(result as None)
            4 -> snowIgnored(result as String)
            5 -> snowPropertyExecuted(result as None)
            6 -> sourceFailed(result as String)
            7 -> sourceExecuted(result as None)
            8 -> terrainExecuted(result as None)
            9 -> terrainFailed(result as String)
            10 -> atmosphereExecuted(result as None)
            11 -> atmosphereIgnored(result as String)
            else -> atmospherePropertyExecuted(result as None)
        }
    }


    private fun rainExecuted(result: None) {
        MapboxLogger.logD("RainStateApplier", "settingProperty: name=$propertyName, value=$value executed")

    }

    private fun rainIgnored(error: String) {
        // The failure is logged as a warning and the skipped setting as info.
        MapboxLogger.logW("RainStateApplier", "Failed to set rain with no properties, error = $error")
        MapboxLogger.logI("RainStateApplier", "settingProperty: name=$propertyName, value=$value ignored")

    }

    private fun rainPropertyExecuted(result: None) {
        MapboxLogger.logD("RainStateApplier", "settingProperty: name=$propertyName, value=$value executed")

    }

    private fun snowExecuted(result: None) {
        MapboxLogger.logD("SnowStateApplier", "settingProperty: name=$propertyName, value=$value executed")

    }

    private fun snowIgnored(error: String) {
        // Both the failure and the skipped setting are logged at warning level here.
        MapboxLogger.logW("SnowStateApplier", "Failed to set snow with no properties, error = $error")
        MapboxLogger.logW("SnowStateApplier", "settingProperty: name=$propertyName, value=$value ignored")

    }

    private fun snowPropertyExecuted(result: None) {
        MapboxLogger.logD("SnowStateApplier", "settingProperty: name=$propertyName, value=$value executed")

    }

    private fun sourceFailed(error: String) {
        // For example, property "data", value V, source "s1" and error "e" give "Failed to set
        // source property data as V on source s1: e".
        val msg = StringBuilder("Failed to set source property ")
        msg.append(propertyName)
        msg.append(" as ")
        msg.append(value)
        msg.append(" on source ")
        // A null source prints as "null" in the message.
        msg.append(source?.sourceId)
        msg.append(": ")
        msg.append(error)
        throw MapboxStyleException(msg.toString())
    }

    private fun sourceExecuted(result: None) {
        MapboxLogger.logD("SourceState", "settingProperty: name=$propertyName, value=$value executed")

    }

    private fun terrainExecuted(result: None) {
        MapboxLogger.logD("TerrainStateApplier", "settingProperty: name=$propertyName, value=$value executed")

    }

    private fun terrainFailed(error: String) {
        // Terrain failures only log a warning, so the caller's flow continues; source failures
        // throw instead.
        MapboxLogger.logW("TerrainStateApplier", "Failed to set terrain property $propertyName as $value: $error")

    }

    private fun atmosphereExecuted(result: None) {
        MapboxLogger.logD("AtmosphereStateApplier", "settingProperty: name=$propertyName, value=$value executed")

    }

    private fun atmosphereIgnored(error: String) {
        MapboxLogger.logW("AtmosphereStateApplier", "Failed to set atmosphere with no properties, error = $error")
        MapboxLogger.logI("AtmosphereStateApplier", "settingProperty: name=$propertyName, value=$value ignored")

    }

    private fun atmospherePropertyExecuted(result: None) {
        MapboxLogger.logD("AtmosphereStateApplier", "settingProperty: name=$propertyName, value=$value executed")

    }
}
