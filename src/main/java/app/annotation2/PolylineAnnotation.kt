/*
 * Represents a map line backed by a LineString geometry and a JSON property object, tied to an
 * AnnotationManager. The id is written into the properties at construction. When the line is
 * dragged, getOffsetGeometry averages the vertices into a center, turns the gesture's pixel offset
 * into a Mercator-space delta at the current zoom, and moves every vertex by that delta, rejecting
 * results past the latitude limit. setUsedDataDrivenProperties tells the manager which line style
 * keys the properties carry.
 */
package app.annotation2

import com.google.gson.JsonObject
import com.mapbox.android.gestures.MoveDistancesObject
import com.mapbox.geojson.Geometry
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.MercatorCoordinate
import com.mapbox.maps.Projection
import com.mapbox.maps.ScreenCoordinate
import com.mapbox.maps.plugin.annotation.Annotation
import com.mapbox.maps.plugin.annotation.AnnotationManager

/**
 * This is the public Polyline representation.
 */
public class PolylineAnnotation(
  id: String,
  @JvmField val manager: AnnotationManager,
  jsonObject: JsonObject,
  geometry: LineString,
) : Annotation<com.mapbox.geojson.LineString>(geometry, jsonObject, id) {
    init {
        // The id is stored under the key "PolylineAnnotation" in the same JSON object handed to
        // the superclass, so the feature's properties carry it.
        jsonObject.addProperty(
      "PolylineAnnotation",
            id
        )
    }

    /**
     * Shifts the polyline by the given pixel offset; returns null if a shifted point
     * lies beyond the Mercator latitude limit.
     */
    public override fun getOffsetGeometry(
        mapboxMap: com.mapbox.maps.MapboxMap,
        moveDistancesObject: MoveDistancesObject
    ): Geometry? {
        val pointList = geometry.coordinates()
        // A line with no coordinates has no center, so no offset geometry is produced.
        if (pointList.isEmpty()) return null
        // The center is the plain mean of longitudes and of latitudes; vertices (0, 0) and (10,
        // 20) give center (5, 10).
        val centerPoint = Point.fromLngLat(
            pointList.map { it.longitude() }.average(),
            pointList.map { it.latitude() }.average(),
        )
        val centerPixel = mapboxMap.pixelForCoordinate(centerPoint)
        // The offset is subtracted, so a positive distanceXSinceLast moves the center pixel toward smaller x.
        val newCenterPixel = ScreenCoordinate(
            centerPixel.x - moveDistancesObject.distanceXSinceLast,
            centerPixel.y - moveDistancesObject.distanceYSinceLast
        )
        val newCenterPoint = mapboxMap.coordinateForPixel(newCenterPixel)
        val currentCameraZoom = mapboxMap.cameraState.zoom
        // Projecting both centers at one zoom turns the screen drag into a single planar offset
        // that can be added to every vertex.
        val mercatorCenterPoint =
            Projection.project(centerPoint, currentCameraZoom)
        val mercatorNewCenterPoint =
            Projection.project(newCenterPoint, currentCameraZoom)
        val mercatorDelta = MercatorCoordinate(
            mercatorNewCenterPoint.x - mercatorCenterPoint.x,
            mercatorNewCenterPoint.y - mercatorCenterPoint.y,
        )
        // Each vertex moves by the same Mercator distance, so vertices at different latitudes move
        // by different numbers of degrees while the projected shape stays the same.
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
        // One vertex outside the range rejects the whole move; a vertex exactly at the limit still
        // passes because both comparisons are strict.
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
    override fun setUsedDataDrivenProperties() {
        // Gson's get returns null only for an absent key, so a key present with a JSON null value
        // still enables its property; the checks are independent, so every present key is enabled,
        // in the order listed.
        if (jsonObject.get("line-elevation-ground-scale") != null) {
            manager.enableDataDrivenProperty("line-elevation-ground-scale")
        }
        if (jsonObject.get("line-join") != null) {
            manager.enableDataDrivenProperty("line-join")
        }
        if (jsonObject.get("line-sort-key") != null) {
            manager.enableDataDrivenProperty("line-sort-key")
        }
        if (jsonObject.get("line-z-offset") != null) {
            manager.enableDataDrivenProperty("line-z-offset")
        }
        if (jsonObject.get("line-blur") != null) {
            manager.enableDataDrivenProperty("line-blur")
        }
        if (jsonObject.get("line-border-color") != null) {
            manager.enableDataDrivenProperty("line-border-color")
        }
        if (jsonObject.get("line-border-width") != null) {
            manager.enableDataDrivenProperty("line-border-width")
        }
        if (jsonObject.get("line-color") != null) {
            manager.enableDataDrivenProperty("line-color")
        }
        if (jsonObject.get("line-emissive-strength") != null) {
            manager.enableDataDrivenProperty("line-emissive-strength")
        }
        if (jsonObject.get("line-gap-width") != null) {
            manager.enableDataDrivenProperty("line-gap-width")
        }
        if (jsonObject.get("line-offset") != null) {
            manager.enableDataDrivenProperty("line-offset")
        }
        if (jsonObject.get("line-opacity") != null) {
            manager.enableDataDrivenProperty("line-opacity")
        }
        if (jsonObject.get("line-pattern") != null) {
            manager.enableDataDrivenProperty("line-pattern")
        }
        if (jsonObject.get("line-width") != null) {
            manager.enableDataDrivenProperty("line-width")
        }
        if (jsonObject.get("line-border-color-use-theme") != null) {
            manager.enableDataDrivenProperty("line-border-color-use-theme")
        }
        if (jsonObject.get("line-color-use-theme") != null) {
            manager.enableDataDrivenProperty("line-color-use-theme")
        }
    }
}
