// Stand-in for the Mapbox Maps SDK (not served): common's tile store. Nothing is fetched: a load
// counts the tiles that the geometry covers over the descriptors' zoom range, reports progress as
// if each zoom level had been fetched, finishes on a background thread and keeps the region in
// memory for the process.
package com.mapbox.common

import com.mapbox.bindgen.Expected
import com.mapbox.bindgen.Value
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.Point
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.tan

fun interface Cancelable {
    fun cancel()
}

fun interface FlushOperationResultCallback {
    fun run(result: Expected<String, com.mapbox.bindgen.None>)
}

enum class NetworkRestriction { NONE }

class TilesetDescriptor internal constructor(
    internal val styleURI: String,
    internal val minZoom: Int,
    internal val maxZoom: Int,
    internal val pixelRatio: Float,
) {
    override fun equals(other: Any?): Boolean = other is TilesetDescriptor && other.styleURI == styleURI &&
        other.minZoom == minZoom && other.maxZoom == maxZoom && other.pixelRatio == pixelRatio

    override fun hashCode(): Int = ((styleURI.hashCode() * 31 + minZoom) * 31 + maxZoom) * 31 + pixelRatio.hashCode()
}

class TileRegion internal constructor(val id: String)

enum class TileRegionErrorType { CANCELED, DOES_NOT_EXIST }

class TileRegionError(val type: TileRegionErrorType, val message: String)

class TileRegionLoadProgress(val completedResourceCount: Long, val requiredResourceCount: Long)

fun interface TileRegionLoadProgressCallback {
    fun run(progress: TileRegionLoadProgress)
}

fun interface TileRegionCallback {
    fun run(region: Expected<TileRegionError, TileRegion>)
}

fun interface TileRegionsCallback {
    fun run(regions: Expected<TileRegionError, List<TileRegion>>)
}

fun interface TileRegionBooleanCallback {
    fun run(result: Expected<TileRegionError, Boolean>)
}

fun interface TileRegionGeometryCallback {
    fun run(geometry: Expected<TileRegionError, Geometry>)
}

class TileRegionLoadOptions private constructor(
    internal val geometry: Geometry?,
    internal val descriptors: List<TilesetDescriptor>,
) {
    class Builder {
        private var geometry: Geometry? = null
        private var descriptors: List<TilesetDescriptor> = emptyList()

        fun geometry(geometry: Geometry?) = apply { this.geometry = geometry }
        fun descriptors(descriptors: List<TilesetDescriptor>) = apply { this.descriptors = descriptors }
        /**
         * This stub drops the metadata, expired-tile and network-restriction settings, while the
         * SDK keeps them in the load options and applies them to the load.
         */
        @Suppress("UNUSED_PARAMETER") fun metadata(metadata: Value) = this
        @Suppress("UNUSED_PARAMETER") fun acceptExpired(acceptExpired: Boolean) = this
        @Suppress("UNUSED_PARAMETER") fun networkRestriction(restriction: NetworkRestriction) = this
        fun build() = TileRegionLoadOptions(geometry, descriptors)
    }
}

class TileStore private constructor() {
    private class Stored(val region: TileRegion, val geometry: Geometry, val descriptors: List<TilesetDescriptor>)

    private val regions = LinkedHashMap<String, Stored>()

    fun loadTileRegion(
        id: String,
        loadOptions: TileRegionLoadOptions,
        onProgress: TileRegionLoadProgressCallback,
        onFinished: TileRegionCallback,
    ): Cancelable {
        val geometry = loadOptions.geometry
        val descriptors = loadOptions.descriptors
        /**
         * This stub counts progress in web-mercator tiles of the geometry's bounding box, one
         * count for each zoom level of each descriptor. The SDK counts the resources the region
         * actually needs.
         */
        val perZoom = if (geometry == null) emptyList() else descriptors.flatMap { d ->
            (d.minZoom..d.maxZoom).map { tileCount(geometry, it) }
        }
        val task = OfflineTask { cancelled ->
            val required = perZoom.sum()
            var completed = 0L
            var levels = 0
            onProgress.run(TileRegionLoadProgress(0, required))
            while (levels < perZoom.size && !cancelled()) {
                completed += perZoom[levels++]
                onProgress.run(TileRegionLoadProgress(completed, required))
            }
            if (levels < perZoom.size) {
                onFinished.run(Expected.ofError(TileRegionError(TileRegionErrorType.CANCELED, "Load was canceled")))
            } else if (geometry == null) {
                onFinished.run(Expected.ofError(TileRegionError(TileRegionErrorType.DOES_NOT_EXIST, "No geometry for region $id")))
            } else {
                val region = TileRegion(id)
                synchronized(regions) { regions[id] = Stored(region, geometry, descriptors) }
                onFinished.run(Expected.ofValue(region))
            }
        }
        return task.start()
    }

    fun tileRegionContainsDescriptors(id: String, descriptors: List<TilesetDescriptor>, callback: TileRegionBooleanCallback) {
        val stored = synchronized(regions) { regions[id] }
        WORKER.execute {
            callback.run(
                if (stored == null) Expected.ofError(missing(id))
                else Expected.ofValue(stored.descriptors.containsAll(descriptors))
            )
        }
    }

    fun getAllTileRegions(callback: TileRegionsCallback) {
        val all = synchronized(regions) { regions.values.map { it.region } }
        WORKER.execute { callback.run(Expected.ofValue(all)) }
    }

    fun getTileRegionGeometry(id: String, callback: TileRegionGeometryCallback) {
        val stored = synchronized(regions) { regions[id] }
        WORKER.execute {
            callback.run(if (stored == null) Expected.ofError(missing(id)) else Expected.ofValue(stored.geometry))
        }
    }

    private fun missing(id: String) = TileRegionError(TileRegionErrorType.DOES_NOT_EXIST, "Tile region $id does not exist")

    companion object {
        private val shared = TileStore()

        /** One store per process, as for the SDK's default path. */
        @JvmStatic
        fun create(): TileStore = shared
    }
}

/** Callbacks of loads and look-ups run here, one at a time, off the caller's thread. */
internal val WORKER: ExecutorService = Executors.newSingleThreadExecutor { r ->
    Thread(r, "mapbox-offline-standin").apply { isDaemon = true }
}

/**
 * A load run on [WORKER]. [body] calls its argument before each step: it pauses briefly, as a
 * download would, and tells whether cancel was called.
 */
internal class OfflineTask(private val body: (cancelled: () -> Boolean) -> Unit) {
    @Volatile
    private var cancelled = false

    fun start(): Cancelable {
        WORKER.execute {
            body {
                Thread.sleep(STEP_MILLIS)
                cancelled
            }
        }
        return Cancelable { cancelled = true }
    }

    private companion object {
        const val STEP_MILLIS = 20L
    }
}

/** Number of web-mercator tiles at [zoom] covering the bounding box of [geometry]. */
internal fun tileCount(geometry: Geometry, zoom: Int): Long {
    val points = ArrayList<Point>()
    collectPoints(geometry, points)
    if (points.isEmpty()) return 0
    val n = 2.0.pow(zoom)
    fun x(lon: Double) = floor((lon + 180.0) / 360.0 * n).toLong().coerceIn(0, n.toLong() - 1)
    fun y(lat: Double): Long {
        val rad = lat.coerceIn(-85.05112878, 85.05112878) * PI / 180.0
        return floor((1.0 - ln(tan(rad) + 1.0 / kotlin.math.cos(rad)) / PI) / 2.0 * n).toLong().coerceIn(0, n.toLong() - 1)
    }
    val xs = points.map { x(it.longitude()) }
    val ys = points.map { y(it.latitude()) }
    return (xs.max() - xs.min() + 1) * (ys.max() - ys.min() + 1)
}

private fun collectPoints(item: Any?, into: MutableList<Point>) {
    when (item) {
        is Point -> into.add(item)
        is com.mapbox.geojson.GeometryCollection -> item.geometries().forEach { collectPoints(it, into) }
        is com.mapbox.geojson.CoordinateContainer<*> -> collectPoints(item.coordinates(), into)
        is List<*> -> item.forEach { collectPoints(it, into) }
    }
}
