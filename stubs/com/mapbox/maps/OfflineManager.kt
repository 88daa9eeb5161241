// Stand-in for the Mapbox Maps SDK (not served): style packs and tileset descriptors. Nothing is
// fetched: a style pack load reports its resources as fetched one step at a time on a background
// thread and can be cancelled; without an access token (MapboxOptions) it fails, as the style
// server refuses the request.
package com.mapbox.maps

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.common.Cancelable
import com.mapbox.common.MapboxOptions
import com.mapbox.common.OfflineTask
import com.mapbox.common.TileStore
import com.mapbox.common.TilesetDescriptor

object MapboxMapsOptions {
    @JvmStatic
    var tileStore: TileStore? = null
}

class TilesetDescriptorOptions private constructor(
    internal val styleURI: String,
    internal val minZoom: Byte,
    internal val maxZoom: Byte,
    internal val pixelRatio: Float,
) {
    class Builder {
        private var styleURI = ""
        private var minZoom: Byte = 0
        private var maxZoom: Byte = 16
        private var pixelRatio = 1f

        fun styleURI(styleURI: String) = apply { this.styleURI = styleURI }
        fun minZoom(minZoom: Byte) = apply { this.minZoom = minZoom }
        fun maxZoom(maxZoom: Byte) = apply { this.maxZoom = maxZoom }
        fun pixelRatio(pixelRatio: Float) = apply { this.pixelRatio = pixelRatio }
        fun build() = TilesetDescriptorOptions(styleURI, minZoom, maxZoom, pixelRatio)
    }
}

class StylePackLoadOptions private constructor() {
    class Builder {
        /**
         * Metadata and acceptExpired are dropped, so the built options carry nothing, whereas the
         * SDK stores the metadata with the style pack.
         */
        @Suppress("UNUSED_PARAMETER") fun metadata(metadata: Value) = this
        @Suppress("UNUSED_PARAMETER") fun acceptExpired(acceptExpired: Boolean) = this
        fun build() = StylePackLoadOptions()
    }
}

class StylePack internal constructor(val styleURI: String)

enum class StylePackErrorType { CANCELED, SERVER_ERROR }

class StylePackError(val type: StylePackErrorType, val message: String)

class StylePackLoadProgress(val completedResourceCount: Long, val requiredResourceCount: Long)

fun interface StylePackLoadProgressCallback {
    fun run(progress: StylePackLoadProgress)
}

fun interface StylePackCallback {
    fun run(stylePack: Expected<StylePackError, StylePack>)
}

class OfflineManager {
    fun createTilesetDescriptor(options: TilesetDescriptorOptions): TilesetDescriptor =
        TilesetDescriptor(options.styleURI, options.minZoom.toInt(), options.maxZoom.toInt(), options.pixelRatio)

    fun loadStylePack(
        styleURI: String,
        loadOptions: StylePackLoadOptions,
        onProgress: StylePackLoadProgressCallback,
        onFinished: StylePackCallback,
    ): Cancelable = OfflineTask { cancelled ->
        if (MapboxOptions.accessToken.isBlank()) {
            onFinished.run(Expected.ofError(StylePackError(StylePackErrorType.SERVER_ERROR, "401 Unauthorized: no access token")))
            return@OfflineTask
        }
        var completed = 0L
        // The required count is fixed at four for every style, whereas the SDK reports the
        // resources the style actually needs.
        onProgress.run(StylePackLoadProgress(0, STYLE_PACK_RESOURCES))
        while (completed < STYLE_PACK_RESOURCES && !cancelled()) {
            completed++
            onProgress.run(StylePackLoadProgress(completed, STYLE_PACK_RESOURCES))
        }
        if (completed < STYLE_PACK_RESOURCES) {
            onFinished.run(Expected.ofError(StylePackError(StylePackErrorType.CANCELED, "Load was canceled")))
        } else {
            onFinished.run(Expected.ofValue(StylePack(styleURI)))
        }
    }.start()

    private companion object {
        /** Style document, sprite index, sprite image and one glyph range. */
        const val STYLE_PACK_RESOURCES = 4L
    }
}
