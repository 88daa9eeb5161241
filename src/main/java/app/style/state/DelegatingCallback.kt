/*
 * Lets one class stand in for many library callback interfaces by pairing an integer kind with a
 * target object. Each callback casts the target to the type its kind expects and forwards to it,
 * so a mismatched kind and target shows up only as a ClassCastException when the callback fires.
 * The style-loaded path rewrites symbol layer text-field expressions so they read a
 * locale-specific name property. unregister removes an ApplyObserver target from the shared
 * ListenerRegistry under its lock.
 */
package app.style.state

import camera.CameraChangeListener
import camera.CameraUpdater
import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.None
import com.mapbox.bindgen.Value
import com.mapbox.common.crypto.PublicKeyImpl
import com.mapbox.common.location.GetLocationCallback
import com.mapbox.common.location.GoogleDeviceLocationProvider
import com.mapbox.common.location.Location
import com.mapbox.maps.CameraChangedCoalesced
import com.mapbox.maps.CameraChangedCoalescedCallback
import com.mapbox.maps.MapController
import com.mapbox.maps.MapLoadingError
import com.mapbox.maps.MapLoadingErrorDelegate
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxLogger
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MapboxMapRecorder
import com.mapbox.maps.MapboxStyleManager
import com.mapbox.maps.NativeObserver
import com.mapbox.maps.PlaybackFinished
import com.mapbox.maps.Projection
import com.mapbox.maps.StyleLoaded
import com.mapbox.maps.StyleLoadedCallback
import com.mapbox.maps.StylePropertyValueKind
import com.mapbox.maps.debugoptions.DebugOptionsController
import com.mapbox.maps.extension.style.types.PromoteId
import com.google.android.gms.tasks.OnFailureListener
import expressions.LiteralExpression
import expressions.StyleExpressionBuilder
import functions.BinaryFunction
import functions.NullaryFunction
import functions.UnaryFunction
import java.lang.reflect.Constructor
import java.security.Signature
import java.util.Locale
import lifecycle.Releasable
import localization.LocalizationPatterns
import localization.SupportedLocales
import location.LocationConsumer
import location.LocationProvider
import mapstyle.AtmosphereStateApplier
import mapstyle.RainStateApplier
import mapstyle.SnowStateApplier
import okhttp3.Call
import okhttp3.EventListener
import registry.ApplyObserver
import registry.ListenerRegistry
import runtime.ValueState
import scale.CameraScaleState

// Shared callback that forwards to [callback]; [kind] selects the behaviour.
class DelegatingCallback(
    @JvmField val kind: Int,
    @JvmField val callback: Any
) :
    Expected.Action<Any>,
    StyleLoadedCallback,
    Expected.Transformer<Any, Any>,
    OnFailureListener,
    CameraChangedCoalescedCallback,
    MapLoadingErrorDelegate,
    PlaybackFinished,
    EventListener.Factory,
    GetLocationCallback {

    /**
     * Fixes kind 4 and casts the observer to ApplyObserver at construction, so any other BinaryFunction
     * throws ClassCastException here.
     */
    constructor(observer: BinaryFunction) : this(4, observer as ApplyObserver)

    /**
     * Null locations are dropped; the target must be a LocationProvider that is also a
     * LocationConsumer.
     */
    override fun run(location: Location?) {
        if (location != null) {
            ((callback as LocationProvider) as LocationConsumer).onLocationUpdated(location)
        }
    }

    /**
     * Ignores kind and needs a MapView target; the rewrite happens once per style-loaded event,
     * over the style's current layers.
     */
    override fun run(style: StyleLoaded) {
        val mapboxMap: MapboxStyleManager = (callback as MapView).getMapboxMap()
        // Because the locale is fixed, localeName below is always "name_ko", and the Chinese
        // branches are never taken.
        val locale = Locale.KOREAN
        // The Standard style is rejected by throwing, so the exception leaves this callback and no
        // layer is changed.
        if (mapboxMap.styleURI == "mapbox://styles/mapbox/standard") {
            throw RuntimeException("Mapbox Standard style does not support client-side runtime localization. Consider using Mapbox internationalization capability instead: https://www.mapbox.com/blog/maps-internationalization-34-languages")
        }
        val localeName = "name_" + locale.language
        val streetsV7Locales = SupportedLocales.STREETS_V7
        val streetsV8Locales = SupportedLocales.STREETS_V8
        // An unsupported locale only produces a warning; the layer loop is skipped entirely.
        if (localeName !in streetsV7Locales && localeName !in streetsV8Locales) {
            MapboxLogger.logW("LocalizationPluginImpl", "Locale: $locale is not supported.")
        } else {
            for (layer in mapboxMap.styleLayers) {
                if (layer.type == "symbol") {
                    val layerId = layer.id
                    val textFieldProperty = mapboxMap.getStyleLayerProperty(layerId, "text-field")
                    // Only symbol layers whose text-field is an expression are rewritten; layers
                    // with a plain string text-field keep it.
                    if (textFieldProperty.kind == StylePropertyValueKind.EXPRESSION) {
                        val textFieldJson = textFieldProperty.value.toJson()
                        val sourceId = mapboxMap.getStyleLayerProperty(layerId, "source").value.contents as? String ?: ""
                        val sourceType = mapboxMap.getStyleSourceProperty(sourceId, "type").value.contents
                        // Pick the name field matching the streets tileset version of the layer's source.
                        val adaptedLocale: String? = if ((sourceType as? String) == "vector") {
                            val url = mapboxMap.getStyleSourceProperty(sourceId, "url").value.contents as? String
                            if (url != null) {
                                // For a v8 source, Chinese resolves to Traditional for the Taiwan
                                // locale or the Hant script, and to Simplified otherwise. Any
                                // other language yields "name_<language>", which is used even when
                                // a warning says it is missing from the v8 list.
                                if (url.contains("mapbox.mapbox-streets-v8")) {
                                    if (locale.language.startsWith("zh")) {
                                        if (locale == Locale.TAIWAN || locale.script == "Hant") "name_zh-Hant" else "name_zh-Hans"
                                    } else {
                                        val name = "name_" + locale.language
                                        if (name !in streetsV8Locales) {
                                            MapboxLogger.logW(
                                                "Localization",
                                                "Language ${locale.displayLanguage} is not supported in the current style"
                                            )
                                        }
                                        name
                                    }
                                } else if (url.contains("mapbox.mapbox-streets-v7")) {
                                    // For a v7 source, Chinese yields "name_zh-Hans" only for the
                                    // simplified locale or the Hans script, and "name_zh"
                                    // otherwise.
                                    if (locale.language.startsWith("zh")) {
                                        if (locale != Locale.SIMPLIFIED_CHINESE && locale.script != "Hans") "name_zh" else "name_zh-Hans"
                                    } else {
                                        val name = "name_" + locale.language
                                        if (name !in streetsV7Locales) {
                                            MapboxLogger.logW(
                                                "Localization",
                                                "Language ${locale.displayLanguage} is not supported in the current style"
                                            )
                                        }
                                        name
                                    }
                                } else {
                                    // Vector sources whose URL names neither streets tileset, and
                                    // non-vector sources, yield null, so the expression falls back
                                    // to localeName.
                                    null
                                }
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        // The chosen field name becomes the literal argument of a get expression;
                        // with a v8 source and the fixed locale this is "name_ko".
                        val builder = StyleExpressionBuilder("get")
                        builder.addArgument(LiteralExpression(adaptedLocale ?: localeName))
                        val getExpressionJson = builder.build().toJson()
                        // The primary and secondary name patterns are both replaced by the same
                        // get expression, so every name reference in the layer reads the one
                        // localized field.
                        val replaced = LocalizationPatterns.PRIMARY_NAME_PATTERN.replace(textFieldJson, getExpressionJson)
                        val localizedJson = LocalizationPatterns.SECONDARY_NAME_PATTERN.replace(replaced, getExpressionJson)
                        // If the rewritten JSON does not parse back into a Value, the layer keeps
                        // its old text-field and only a warning is logged.
                        val expected = Value.fromJson(localizedJson)
                        expected.value?.let { mapboxMap.setStyleLayerProperty(layerId, "text-field", it) }
                            ?: MapboxLogger.logW(
                                "LocalizationPluginImpl",
                                "An error ${expected.error} occurred when converting $localizedJson to a Value!"
                            )
                    }
                }
            }
        }
    }

    override fun run(value: Any) {
        // Success results must be None; any other value throws ClassCastException before the kind
        // is checked.
        value as None
        when (kind) {
            0 -> {
                val applier = callback as RainStateApplier
                MapboxLogger.logD("RainStateApplier", "Added rain: $applier")
                applier.added = true
            }
            1 -> {
                val applier = callback as SnowStateApplier
                MapboxLogger.logD("SnowStateApplier", "Added snow: $applier")
                applier.added = true
            }
            // Kind 3 only checks the target's type and otherwise does nothing.
            3 -> callback as Releasable
            else -> {
                val applier = callback as AtmosphereStateApplier
                MapboxLogger.logD("AtmosphereStateApplier", "Added atmosphere: $applier")
                applier.added = true
            }
        }
    }

    override fun run(coalesced: CameraChangedCoalesced) {
        when (kind) {
            11 -> MapController.b(callback as CameraUpdater, coalesced)
            15 -> DebugOptionsController.a(callback as DebugOptionsController, coalesced)
            19 -> {
                val scaleState = callback as CameraScaleState
                val cameraState = coalesced.cameraState
                // Gives metres per pixel at the camera centre's latitude and zoom. Dividing by
                // pixelRatio rescales it: 2.0 metres per pixel with a ratio of 2.0 sets 1.0.
                val metersPerPixelAtLatitude =
                    Projection.getMetersPerPixelAtLatitude(cameraState.center.latitude(), cameraState.zoom)
                val distanceScale = scaleState.distanceScale
                distanceScale.setDistancePerPixel((metersPerPixelAtLatitude / distanceScale.pixelRatio).toFloat())
            }
            else -> (callback as CameraChangeListener).onCameraChanged(coalesced.cameraState)
        }
    }

    /**
     * Kind 12 reports through a NativeObserver target; every other kind expects the MapboxMap
     * itself as target.
     */
    override fun sendMapLoadingError(mapLoadingError: MapLoadingError) {
        when (kind) {
            12 -> MapboxMap.t(callback as NativeObserver, mapLoadingError)
            else -> MapboxMap.v(callback as MapboxMap, mapLoadingError)
        }
    }

    /**
     * The finished-playback signal is passed on with the target, which must be a NullaryFunction.
     */
    override fun run() {
        MapboxMapRecorder.a(callback as NullaryFunction)
    }

    override fun create(call: Call): EventListener {
        // The call is ignored, so the same stored listener instance is returned for every call.
        return callback as EventListener
    }

    override fun onFailure(e: Exception) {
        // Ignores kind; the target must be the GoogleDeviceLocationProvider that receives the
        // failure.
        GoogleDeviceLocationProvider.g(callback as GoogleDeviceLocationProvider, e)
    }

    override fun invoke(value: Any): Any {
        return when (kind) {
            // Kind 5 resolves a promote id from a string; every other kind pairs a java.security
            // Signature target with a library Signature value.
            5 -> PromoteId.a(callback as PromoteId, value as String)
            else -> PublicKeyImpl.a(callback as Signature, value as com.mapbox.common.crypto.Signature)
        }
    }

    fun dispatch(result: Any?) {
        ((callback as ValueState).value as UnaryFunction).invoke(result)
    }

    fun unregister() {
        // Only instances built from an ApplyObserver, such as those from the secondary
        // constructor, can unregister; any other target throws here.
        val observer = callback as ApplyObserver
        // The list is read, filtered and reassigned in one step under ListenerRegistry.lock, so
        // updates by other holders of the same lock cannot interleave with it.
        synchronized(ListenerRegistry.lock) {
            // Removes only the first registration of this observer.
            ListenerRegistry.listeners = ListenerRegistry.listeners - observer
        }
    }
}
