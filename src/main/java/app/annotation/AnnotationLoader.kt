package app.annotation

import runtime.SettableState
import androidx.compose.runtime.saveable.Saver
import polyline.LineOptions
import app.annotation2.AnnotationOptions
import app.annotation2.CircleAnnotationManager
import app.annotation2.PointAnnotationManager
import app.annotation2.PolylineAnnotationManager
import controller.CircleAnnotationController
import controller.PointAnnotationController
import controller.PolylineAnnotationController
import scope.AnnotationScope
import holder.MapViewHolder
import plugin.MapPlugin
import annotations.AnnotationPlugin
import map.circle.CircleLayerState
import map.circle.CircleLayerStyle
import map.circle.CircleSourceStyle
import map.circle.CircleStyleHolder
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point

class AnnotationLoader(
    val owner: Any,
    val holder: Any?,
    val state: Any?,
    val value: Any?,
    val `object`: Any?,
    val result: Any?,
    private val type: Int,
) : Function0<Any> {

    /**
     * The type picks the action: 0 refreshes a SaveableHolder, 1 makes a point annotation, 2 a
     * circle, and any other value a polyline.
     */
    override fun invoke(): Any =
        when (type) {

            0 -> {

                val state = owner as SaveableHolder

                val previous = state.registry
                val updated = this.state as Registry
                // This is an identity check, so an equal but distinct registry still counts as a
                // change.
                val registryChanged = previous !== updated
                if (registryChanged) {
                    state.registry = updated
                }

                val previousKey = state.key
                val updatedKey = value as String
                val keyChanged = previousKey != updatedKey
                if (keyChanged) {
                    state.key = updatedKey
                }

                // Only a registry or key change forces re-registration; saver, value and inputs
                // are replaced on every call.
                val changed = registryChanged || keyChanged

                state.saver = holder as Saver<*, *>
                state.value = `object`
                state.inputs = this.result as Array<Any?>

                val entry = state.entry

                // Without an existing entry, nothing is cancelled even when the key or
                // registry changed.
                if (entry != null && changed) {
                    entry.unregister()
                    state.entry = null
                    state.register()
                }
                Unit
            }

            1 -> {

                val mapView = (owner as MapViewHolder).mapView
                // The !! throws NullPointerException if the map view has no plugin under this id.
                val plugin = mapView.getPlugin<MapPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!! as AnnotationPlugin

                // The manager goes into its holder before create runs, so the holder is already
                // set if creation throws.
                val pointManager = plugin.annotationManager(4) as PointAnnotationManager

                (`object` as SettableState<Any?>).setValue(pointManager)

                val options = AnnotationOptions(0).apply {
                    point = holder as Point
                    // Visibility is read once from the current enabled flag; later toggles are not
                    // applied here.
                    visible = ((state as CircleLayerStyle).layerState.value as CircleLayerState).enabled.value
                }


                val pointAnnotation = pointManager.create(options)
                val pointController = PointAnnotationController(mapView.getMapboxMap(), pointManager, pointAnnotation, value as AnnotationScope)

                (result as SettableState<Any?>).setValue(pointController)
                // The controller is both stored in the result holder and returned.
                pointController
            }
            2 -> {

                val mapView = (owner as MapViewHolder).mapView
                val plugin = mapView.getPlugin<MapPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!! as AnnotationPlugin

                val circleManager = plugin.annotationManager(3) as CircleAnnotationManager

                (`object` as SettableState<Any?>).setValue(circleManager)

                val options = AnnotationOptions(1).apply {
                    point = holder as Point
                    visible = (state as CircleSourceStyle).sourceState.value.enabled.value
                }


                val circleAnnotation = circleManager.create(options)
                val circleController = CircleAnnotationController(mapView.getMapboxMap(), circleManager, circleAnnotation, value as AnnotationScope)

                (result as SettableState<Any?>).setValue(circleController)
                circleController
            }

            else -> {

                val mapView = (owner as MapViewHolder).mapView
                val plugin = mapView.getPlugin<MapPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!! as AnnotationPlugin

                val lineManager = plugin.annotationManager(2) as PolylineAnnotationManager

                (`object` as SettableState<Any?>).setValue(lineManager)

                val options = LineOptions().apply {
                    // The cast needs an ArrayList<Point>, so other list types fail here.
                    geometry = LineString.fromLngLats(holder as ArrayList<Point>)
                    visible = (state as CircleStyleHolder).style.value.enabled.value
                }

                val polyline = lineManager.create(options)
                val polylineController = PolylineAnnotationController(mapView.getMapboxMap(), lineManager, polyline, value as AnnotationScope)

                (result as SettableState<Any?>).setValue(polylineController)
                polylineController
            }
        }
}
