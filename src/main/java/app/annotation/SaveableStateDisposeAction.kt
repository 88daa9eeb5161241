/*
 * Bundles four cleanup routines into one Disposable, chosen by an integer type, and reads its
 * three untyped slots differently for each. Type 0 saves a registry holder's state into the
 * owner's savedStates, or drops the key if the save is empty, and then removes object2 from the
 * registries. Type 1 detaches a viewport status observer and nulls a camera state's target and
 * anchor. Type 2 removes a plugin by id and clears the state that held it. Any other type cancels
 * two pending Cancelables and every Cancelable in a map.
 */
package app.annotation

import runtime.Disposable
import runtime.SettableState
import com.mapbox.common.Cancelable
import com.mapbox.maps.MapView
import app.map2.MapCameraState
import host.PluginHost
import viewport.ViewportStatusObserver
import viewport.viewport
import kotlin.jvm.internal.Ref

class SaveableStateDisposeAction (val object0: Any,
                                  val object1: Any?,
                                  val object2: Any?,
                                  val type: Int) : Disposable {

    /**
     * The type picks the cleanup: 0 releases a registry, 1 a viewport observer, 2 a plugin, and any
     * other value cancels pending work.
     */
    override fun dispose() {
        when (type) {

            0 -> {
                val registryHolder = object0 as RegistryHolder
                val mutable = (object1 as SaveableStateHolderImpl).savedStates

                // An unsaved holder leaves its map entry untouched, but the holder itself is removed
                // either way.
                if (registryHolder.shouldSave) {

                    val registered = registryHolder.registry.performSave()

                    // Removing the key instead of storing an empty result means a later restore
                    // finds no entry for that key.
                    if (registered.isEmpty()) {

                        mutable.remove(registryHolder.key)
                    } else {

                        mutable[registryHolder.key] = registered
                    }
                }

                (object1 as SaveableStateHolderImpl).registries.remove(object2)
            }
            1 -> {

                val mapView = object0 as MapView
                val mapViewport = viewport(mapView)
                mapViewport.statusObservers.remove(object1 as ViewportStatusObserver)

                (object2 as MapCameraState).apply {
                    this.targetState.value = null
                    this.anchorState.value = null
                }
            }

            2 -> {
                (object0 as PluginHost).mapView.removePlugin(object1 as String)
                (object2 as SettableState<Any?>).setValue(null)
            }
            else -> {

                (object0 as Ref.ObjectRef<Cancelable?>).apply {
                    // Each ref is cancelled and then nulled, so a second dispose finds null and
                    // skips the cancel.
                    this.element?.cancel()
                    this.element = null
                }
                (object1 as Ref.ObjectRef<Cancelable?>).apply {
                    this.element?.cancel()
                    this.element = null
                }

                val destinations = object2 as HashMap<*, Cancelable>

                // Dispose each resource before clearing
                destinations.values.forEach {

                    it.cancel()
                }

                // Clearing after the loop, not inside it, avoids changing the map while its values
                // are being iterated.
                destinations.clear()
            }
        }
    }
}
