// Stand-in for the Mapbox Maps SDK (not served): an annotation of the annotation plugin: its geometry (c) and JSON properties (b).
package f3

import com.google.gson.JsonObject
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapboxMap

abstract class a_2<T : Geometry>(geometry: T, jsonObject: JsonObject, id: String) {
    @JvmField val b: JsonObject = jsonObject
    @JvmField var c: T = geometry

    /** The geometry moved by a drag of [pixelOffset], or null when it cannot move. */
    abstract fun a(mapboxMap: MapboxMap, pixelOffset: f2.b_2): Geometry?

    /** Tells the manager which data-driven properties this annotation sets. */
    abstract fun b()
}
