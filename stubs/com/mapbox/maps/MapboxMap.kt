// Stand-in for the Mapbox Maps SDK (not served): the map, its style and its events, all in memory.
// Nothing is drawn; the camera and layer properties are kept and read back, and the camera-changed
// events go to their subscribers at once. Loading a style fetches nothing: it sets the style URI and
// tells the style-loaded subscribers on the main thread.
package com.mapbox.maps

import android.util.Log
import android.view.View
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.common.Cancelable
import com.mapbox.geojson.Point
import java.util.concurrent.CopyOnWriteArrayList

class StyleObjectInfo(val id: String, val type: String)

enum class StylePropertyValueKind { UNDEFINED, CONSTANT, EXPRESSION }

class StylePropertyValue(val value: Value, val kind: StylePropertyValueKind)

class StyleLoaded

fun interface StyleLoadedCallback {
    fun run(styleLoaded: StyleLoaded)
}

class TransitionOptions

class LayerPosition

abstract class MapInteraction

class MapLoadingError

interface MapLoadingErrorDelegate {
    fun sendMapLoadingError(mapLoadingError: MapLoadingError)
}

class NativeObserver

fun interface PlaybackFinished {
    fun run()
}

open class MapboxStyleManager internal constructor() {
    private val layerProperties = LinkedHashMap<String, MutableMap<String, Value>>()

    var styleURI: String? = null
        internal set

    /** Layers that have a "type" property. */
    val styleLayers: List<StyleObjectInfo>
        get() = layerProperties.mapNotNull { (id, props) ->
            (props["type"]?.contents as? String)?.let { StyleObjectInfo(id, it) }
        }

    fun getStyleLayerProperty(layerId: String, property: String): StylePropertyValue {
        val value = layerProperties[layerId]?.get(property) ?: return StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED)
        val kind = if (value.contents is List<*>) StylePropertyValueKind.EXPRESSION else StylePropertyValueKind.CONSTANT
        return StylePropertyValue(value, kind)
    }

    fun setStyleLayerProperty(layerId: String, property: String, value: Value): Expected<String, None> {
        // Setting a property on an unknown layer id creates that layer here and reports success,
        // whereas the SDK returns an error for a layer that is not in the style.
        layerProperties.getOrPut(layerId) { LinkedHashMap() }[property] = value
        return Expected.ofValue(None)
    }

    /** The stand-in keeps no sources. */
    @Suppress("UNUSED_PARAMETER")
    fun getStyleSourceProperty(sourceId: String, property: String): StylePropertyValue =
        StylePropertyValue(Value.nullValue(), StylePropertyValueKind.UNDEFINED)

    /**
     * These four setters ignore their properties and always report success, whereas the SDK
     * applies the properties to the style.
     */
    @Suppress("UNUSED_PARAMETER")
    fun setStyleAtmosphere(properties: Value): Expected<String, None> = Expected.ofValue(None)
    @Suppress("UNUSED_PARAMETER")
    fun setStyleProjection(properties: Value): Expected<String, None> = Expected.ofValue(None)
    @Suppress("UNUSED_PARAMETER")
    fun setStyleRain(properties: Value): Expected<String, None> = Expected.ofValue(None)
    @Suppress("UNUSED_PARAMETER")
    fun setStyleSnow(properties: Value): Expected<String, None> = Expected.ofValue(None)

    @Suppress("UNUSED_PARAMETER")
    fun setStyleTransition(transitionOptions: TransitionOptions) {}
}

class MapboxMap internal constructor(private val view: View) : MapboxStyleManager() {
    private val cameraCallbacks = CopyOnWriteArrayList<CameraChangedCoalescedCallback>()

    var cameraState: CameraState = CameraState(Point.fromLngLat(0.0, 0.0), EdgeInsets(0.0, 0.0, 0.0, 0.0), 0.0, 0.0, 0.0)
        private set

    fun setCamera(cameraOptions: CameraOptions) {
        val old = cameraState
        cameraState = CameraState(
            cameraOptions.center ?: old.center,
            cameraOptions.padding ?: old.padding,
            cameraOptions.zoom ?: old.zoom,
            cameraOptions.bearing ?: old.bearing,
            cameraOptions.pitch ?: old.pitch,
        )
        val event = CameraChangedCoalesced(cameraState)
        // Every setCamera call reaches each subscriber synchronously, even when nothing changed,
        // whereas the SDK coalesces camera changes into events delivered per rendered frame.
        cameraCallbacks.forEach { it.run(event) }
    }

    fun subscribeCameraChangedCoalesced(callback: CameraChangedCoalescedCallback): Cancelable {
        cameraCallbacks.add(callback)
        return Cancelable { cameraCallbacks.remove(callback) }
    }

    private val styleCallbacks = CopyOnWriteArrayList<StyleLoadedCallback>()

    fun subscribeStyleLoaded(callback: StyleLoadedCallback): Cancelable {
        styleCallbacks.add(callback)
        return Cancelable { styleCallbacks.remove(callback) }
    }

    fun loadStyle(style: String) {
        styleURI = style
        view.post { styleCallbacks.forEach { it.run(StyleLoaded()) } }
    }

    @Suppress("UNUSED_PARAMETER")
    fun addInteraction(interaction: MapInteraction): Cancelable = Cancelable {}

    /** Screen pixel of [point], the camera centre being the middle of the view. */
    fun pixelForCoordinate(point: Point): ScreenCoordinate {
        // Only centre and zoom enter this flat projection; bearing, pitch and padding are ignored,
        // unlike in the SDK's conversions.
        val p = Projection.project(point, cameraState.zoom)
        val c = Projection.project(cameraState.center, cameraState.zoom)
        return ScreenCoordinate(p.x - c.x + view.width / 2.0, p.y - c.y + view.height / 2.0)
    }

    fun coordinateForPixel(pixel: ScreenCoordinate): Point {
        val c = Projection.project(cameraState.center, cameraState.zoom)
        return Projection.unproject(
            MercatorCoordinate(c.x + pixel.x - view.width / 2.0, c.y + pixel.y - view.height / 2.0),
            cameraState.zoom,
        )
    }

    /** The SDK's loading-error hooks; the stand-in never fails to load. */
    companion object {
        @JvmStatic fun t(observer: NativeObserver, error: MapLoadingError) {}
        @JvmStatic fun v(map: MapboxMap, error: MapLoadingError) {}
    }
}

/** The SDK's internal hooks named by the copied library code; the stand-in has nothing behind them. */
class MapboxMapRecorder {
    companion object {
        @JvmStatic fun a(onFinished: Any) {}
    }
}

class MapController {
    companion object {
        @JvmStatic fun b(updater: camera.CameraUpdater, event: CameraChangedCoalesced) {}
    }
}

class MapProvider {
    companion object {
        @JvmStatic fun a(result: Expected<String, None>) {}
        @JvmStatic fun b(result: Expected<String, None>) {}
    }
}

object MapboxLogger {
    @JvmStatic fun logE(tag: String, message: String) { Log.e(tag, message) }
    @JvmStatic fun logW(tag: String, message: String) { Log.w(tag, message) }
    @JvmStatic fun logI(tag: String, message: String) { Log.i(tag, message) }
    @JvmStatic fun logD(tag: String, message: String) { Log.d(tag, message) }
}

/** A style call the map refused. */
class MapboxStyleException(message: String) : RuntimeException(message)
