// Stand-in for the Mapbox Maps SDK (not served): the compose atmosphere applier's error action (R8-merged), used by the
// app/map/compose/StyleEffectCollector library copy. It logs nothing here.
package mapstyle

import com.mapbox.bindgen.Expected

class AtmosphereErrorAction : Expected.Action<Any?> {
    override fun run(value: Any?) {
    }
}
