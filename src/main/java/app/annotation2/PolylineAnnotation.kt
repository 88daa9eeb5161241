package app.annotation2

import com.google.gson.JsonObject
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MercatorCoordinate
import com.mapbox.maps.Projection
import com.mapbox.maps.ScreenCoordinate

/**
 * This is the public Polyline representation.
 */
public class PolylineAnnotation(
  id: String,
  @JvmField val manager: f3.f_2,
  jsonObject: JsonObject,
  geometry: LineString,
) : f3.a_2<com.mapbox.geojson.LineString>(geometry, jsonObject, id) {
    init {
        // Stores the id in the annotation's own JSON under the "PolylineAnnotation" key.
        jsonObject.addProperty(
      "PolylineAnnotation",
            id
        )
    }

    /**
     * Shifts the polyline by the given pixel offset; returns null if a shifted point
     * lies beyond the Mercator latitude limit.
     */
    public override fun a(
        mapboxMap: com.mapbox.maps.MapboxMap,
        pixelOffset: f2.b_2
    ): Geometry? {
        val pointList = c.coordinates()
        // An empty line has no center to move, so it yields no geometry.
        if (pointList.isEmpty()) return null
        val centerPoint = Point.fromLngLat(
            pointList.map { it.longitude() }.average(),
            pointList.map { it.latitude() }.average(),
        )
        val centerPixel = mapboxMap.pixelForCoordinate(centerPoint)
        // The offset is subtracted, so a positive e moves the center pixel toward smaller x.
        val newCenterPixel = ScreenCoordinate(
            centerPixel.x - pixelOffset.e,
            centerPixel.y - pixelOffset.f
        )
        val newCenterPoint = mapboxMap.coordinateForPixel(newCenterPixel)
        val currentCameraZoom = mapboxMap.cameraState.zoom
        val mercatorCenterPoint =
            Projection.project(centerPoint, currentCameraZoom)
        val mercatorNewCenterPoint =
            Projection.project(newCenterPoint, currentCameraZoom)
        // The shift is measured once, at the center, in Mercator units at the current zoom. It is
        // then added to every point, so the line keeps its projected shape instead of moving each
        // vertex by the same degrees.
        val mercatorDelta = MercatorCoordinate(
            mercatorNewCenterPoint.x - mercatorCenterPoint.x,
            mercatorNewCenterPoint.y - mercatorCenterPoint.y,
        )
        val newPolylinePointList = pointList.map { point ->
            val zoomLevel = mapboxMap.cameraState.zoom
            val mercatorPoint = Projection.project(point, zoomLevel)
            Projection.unproject(
                MercatorCoordinate(
                    (mercatorPoint.x + mercatorDelta.x),
                    (mercatorPoint.y + mercatorDelta.y),
                ),
                zoomLevel
            )
        }
        // A single point past the limit discards the whole result, with no clamping, and the
        // caller gets null.
        return if (newPolylinePointList.any { point ->
                point.latitude() > 85.05112877980659 ||
                    point.latitude() < -85.05112877980659
            }
        ) {
            // at least one shifted point lies beyond the Mercator latitude limit.
            null
        } else {
            com.mapbox.geojson.LineString.fromLngLats(newPolylinePointList)
        }
    }

    // Passes each line property set on this annotation to the manager.
    override fun b() {
        // Only properties present on this annotation are reported. Absent keys are skipped, and
        // calls follow the order of this list.
        if (b.get("line-elevation-ground-scale") != null) {
            manager.g("line-elevation-ground-scale")
        }
        if (b.get("line-join") != null) {
            manager.g("line-join")
        }
        if (b.get("line-sort-key") != null) {
            manager.g("line-sort-key")
        }
        if (b.get("line-z-offset") != null) {
            manager.g("line-z-offset")
        }
        if (b.get("line-blur") != null) {
            manager.g("line-blur")
        }
        if (b.get("line-border-color") != null) {
            manager.g("line-border-color")
        }
        if (b.get("line-border-width") != null) {
            manager.g("line-border-width")
        }
        if (b.get("line-color") != null) {
            manager.g("line-color")
        }
        if (b.get("line-emissive-strength") != null) {
            manager.g("line-emissive-strength")
        }
        if (b.get("line-gap-width") != null) {
            manager.g("line-gap-width")
        }
        if (b.get("line-offset") != null) {
            manager.g("line-offset")
        }
        if (b.get("line-opacity") != null) {
            manager.g("line-opacity")
        }
        if (b.get("line-pattern") != null) {
            manager.g("line-pattern")
        }
        if (b.get("line-width") != null) {
            manager.g("line-width")
        }
        if (b.get("line-border-color-use-theme") != null) {
            manager.g("line-border-color-use-theme")
        }
        if (b.get("line-color-use-theme") != null) {
            manager.g("line-color-use-theme")
        }
    }
}
