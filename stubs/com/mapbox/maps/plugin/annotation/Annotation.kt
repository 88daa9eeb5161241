// Stand-in for the Mapbox Maps SDK (not served): an annotation of the annotation plugin: its JSON properties and its geometry.
package com.mapbox.maps.plugin.annotation

import com.google.gson.JsonObject
import com.mapbox.android.gestures.MoveDistancesObject
import com.mapbox.geojson.Geometry
import com.mapbox.maps.MapboxMap

abstract class Annotation<T : Geometry>(geometry: T, jsonObject: JsonObject, id: String) {
    @JvmField val jsonObject: JsonObject = jsonObject
    @JvmField var geometry: T = geometry

    /** The geometry moved by a drag of [moveDistancesObject], or null when it cannot move. */
    abstract fun getOffsetGeometry(mapboxMap: MapboxMap, moveDistancesObject: MoveDistancesObject): Geometry?

    /** Tells the manager which data-driven properties this annotation sets. */
    abstract fun setUsedDataDrivenProperties()
}
