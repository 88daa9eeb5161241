/*
 * Bundles several deferred actions into one Function0, chosen by an integer type, and reads the
 * six untyped constructor slots differently for each type. Type 0 refreshes a SaveableHolder's
 * fields and may re-register its entry. Every other type gets the annotation plugin from a
 * MapViewHolder's map view and creates a circle, point or polyline manager, which it stores in the
 * `object` state. It then creates one annotation from the holder geometry and the current
 * draggable flag, and stores and returns a node that wraps it. A slot holding the wrong type fails
 * with ClassCastException at its cast.
 */
package app.annotation

import runtime.SettableState
import androidx.compose.runtime.saveable.Saver
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationOptions
import com.mapbox.maps.plugin.annotation.generated.CircleAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PointAnnotationManager
import com.mapbox.maps.plugin.annotation.generated.PolylineAnnotationManager
import node.CircleAnnotationNode
import node.PointAnnotationNode
import node.PolylineAnnotationNode
import scope.AnnotationScope
import holder.MapViewHolder
import com.mapbox.maps.plugin.MapPlugin
import com.mapbox.maps.plugin.annotation.AnnotationPlugin
import map.circle.CircleAnnotationInteractionsState
import map.circle.CircleAnnotationState
import map.circle.PointAnnotationState
import map.circle.PolylineAnnotationState
import com.mapbox.geojson.LineString
import com.mapbox.geojson.Point

/**
 * Slot meaning for type 0: owner is the SaveableHolder, state the Registry, value the key, holder
 * the Saver, `object` the value and result the inputs array. For the other types: owner is the
 * MapViewHolder, holder the geometry, state the annotation state and value the AnnotationScope,
 * while `object` and result receive the manager and the node.
 */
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
     * The type picks the action: 0 refreshes a SaveableHolder, 1 makes a circle annotation, 2 a
     * point, and any other value a polyline.
     */
    override fun invoke(): Any =
        when (type) {

            0 -> {

                val state = owner as SaveableHolder

                val previous = state.registry
                val updated = this.state as Registry
                // This compares references, so a distinct registry instance counts as a change
                // even if it is equal to the old one.
                val registryChanged = previous !== updated
                if (registryChanged) {
                    state.registry = updated
                }

                val previousKey = state.key
                val updatedKey = value as String
                // This compares structurally, so a new but equal key string is not a change and
                // keeps the current entry.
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
                    // register() runs only after the registry, key, saver, value and inputs above
                    // are updated, so the new registration sees the new values, and the old entry
                    // is gone before it runs.
                    entry.unregister()
                    state.entry = null
                    state.register()
                }
                Unit
            }

            1 -> {

                val mapView = (owner as MapViewHolder).mapView
                // The !! throws NullPointerException if the map view has no plugin under this id,
                // and the cast fails if that plugin is not an AnnotationPlugin.
                val plugin = mapView.getPlugin<MapPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!! as AnnotationPlugin

                // The cast fails here if the manager created for this argument is of another kind.
                val circleManager = plugin.createAnnotationManager(4) as CircleAnnotationManager

                (`object` as SettableState<Any?>).setValue(circleManager)

                // The manager is published into `object` before any annotation exists, so anyone
                // reading that state may see the manager while result is still unset.
                val options = CircleAnnotationOptions().apply {
                    point = holder as Point
                    // Draggability is read once from the current draggable flag; later toggles are not
                    // applied here.
                    isDraggable = ((state as CircleAnnotationState).interactionsState.value as CircleAnnotationInteractionsState).isDraggable.value
                }


                // The annotation is added through the same manager that was just published, and
                // the node keeps the map, manager, annotation and scope together.
                val circleAnnotation = circleManager.create(options)
                val circleNode = CircleAnnotationNode(mapView.getMapboxMap(), circleManager, circleAnnotation, value as AnnotationScope)

                (result as SettableState<Any?>).setValue(circleNode)
                // The node is both stored in the result holder and returned.
                circleNode
            }
            2 -> {

                val mapView = (owner as MapViewHolder).mapView
                val plugin = mapView.getPlugin<MapPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!! as AnnotationPlugin

                val pointManager = plugin.createAnnotationManager(3) as PointAnnotationManager

                (`object` as SettableState<Any?>).setValue(pointManager)

                val options = PointAnnotationOptions().apply {
                    point = holder as Point
                    // Unlike the circle branch, this uses interactionsState.value without a cast,
                    // so its type comes from PointAnnotationState.
                    isDraggable = (state as PointAnnotationState).interactionsState.value.isDraggable.value
                }


                val pointAnnotation = pointManager.create(options)
                val pointNode = PointAnnotationNode(mapView.getMapboxMap(), pointManager, pointAnnotation, value as AnnotationScope)

                (result as SettableState<Any?>).setValue(pointNode)
                pointNode
            }

            else -> {

                val mapView = (owner as MapViewHolder).mapView
                val plugin = mapView.getPlugin<MapPlugin>("MAPBOX_ANNOTATION_PLUGIN_ID")!! as AnnotationPlugin

                val lineManager = plugin.createAnnotationManager(2) as PolylineAnnotationManager

                (`object` as SettableState<Any?>).setValue(lineManager)

                val options = PolylineAnnotationOptions().apply {
                    // The LineString follows the list order of the points, so reordering the list
                    // changes the drawn line.
                    geometry = LineString.fromLngLats(holder as ArrayList<Point>)
                    isDraggable = (state as PolylineAnnotationState).interactionsState.value.isDraggable.value
                }

                val polyline = lineManager.create(options)
                val polylineNode = PolylineAnnotationNode(mapView.getMapboxMap(), lineManager, polyline, value as AnnotationScope)

                (result as SettableState<Any?>).setValue(polylineNode)
                polylineNode
            }
        }
}
