// Stand-in for the Mapbox Maps SDK (not served): the projection applier's result action; kind 1 is the failure.
package C2

import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapboxLogger

class j_2(val projection: H2.a_2, val kind: Int) : Expected.Action<Any> {
    override fun run(value: Any) {
        if (kind == 1) MapboxLogger.logE("ProjectionState", "Failed to set projection: $value")
    }
}
