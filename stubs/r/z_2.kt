// Stand-in for an R8-merged Mapbox Expected.Action (the compose-ext atmosphere error logger) used by
// the app/map/compose/StyleEffectCollector library copy.
package r

import com.mapbox.bindgen.Expected

class z_2 : Expected.Action<Any?> {
    override fun run(value: Any?) {
    }
}
