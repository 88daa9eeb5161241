// Stand-in for the Mapbox Maps SDK (not served): camera values and web-mercator projection.
package com.mapbox.maps

import com.mapbox.geojson.Point
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.cos
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sinh
import kotlin.math.tan

data class EdgeInsets(val top: Double, val left: Double, val bottom: Double, val right: Double)

data class ScreenCoordinate(val x: Double, val y: Double)

data class MercatorCoordinate(val x: Double, val y: Double)

data class CameraState(val center: Point, val padding: EdgeInsets, val zoom: Double, val bearing: Double, val pitch: Double)

/** Camera changes to apply; null fields keep the current value. */
class CameraOptions private constructor(
    val center: Point?,
    val padding: EdgeInsets?,
    val zoom: Double?,
    val bearing: Double?,
    val pitch: Double?,
) {
    class Builder {
        private var center: Point? = null
        private var padding: EdgeInsets? = null
        private var zoom: Double? = null
        private var bearing: Double? = null
        private var pitch: Double? = null

        fun center(center: Point?) = apply { this.center = center }
        fun padding(padding: EdgeInsets?) = apply { this.padding = padding }
        fun zoom(zoom: Double?) = apply { this.zoom = zoom }
        fun bearing(bearing: Double?) = apply { this.bearing = bearing }
        fun pitch(pitch: Double?) = apply { this.pitch = pitch }
        /**
         * The options this builder makes carry no anchor, unlike the SDK's CameraOptions, which
         * also holds an anchor screen coordinate.
         */
        fun build() = CameraOptions(center, padding, zoom, bearing, pitch)
    }
}

fun CameraState.toCameraOptions(): CameraOptions =
    CameraOptions.Builder().center(center).padding(padding).zoom(zoom).bearing(bearing).pitch(pitch).build()

class CameraChangedCoalesced(val cameraState: CameraState)

fun interface CameraChangedCoalescedCallback {
    fun run(cameraChangedCoalesced: CameraChangedCoalesced)
}

/** Web mercator with 512-pixel tiles: coordinates are pixels of the whole world at [zoom]. */
object Projection {
    private const val EARTH_RADIUS_M = 6378137.0
    private const val MAX_LATITUDE = 85.05112877980659

    private fun worldSize(zoom: Double) = 512.0 * 2.0.pow(zoom)

    @JvmStatic
    fun getMetersPerPixelAtLatitude(latitude: Double, zoom: Double): Double =
        cos(latitude * PI / 180.0) * 2.0 * PI * EARTH_RADIUS_M / worldSize(zoom)

    @JvmStatic
    fun project(point: Point, zoom: Double): MercatorCoordinate {
        val size = worldSize(zoom)
        val lat = point.latitude().coerceIn(-MAX_LATITUDE, MAX_LATITUDE) * PI / 180.0
        return MercatorCoordinate(
            (point.longitude() + 180.0) / 360.0 * size,
            (1.0 - ln(tan(PI / 4.0 + lat / 2.0)) / PI) / 2.0 * size,
        )
    }

    @JvmStatic
    fun unproject(coordinate: MercatorCoordinate, zoom: Double): Point {
        val size = worldSize(zoom)
        return Point.fromLngLat(
            coordinate.x / size * 360.0 - 180.0,
            atan(sinh(PI * (1.0 - 2.0 * coordinate.y / size))) * 180.0 / PI,
        )
    }
}
