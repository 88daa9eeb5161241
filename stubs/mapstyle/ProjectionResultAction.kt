// Stand-in for the Mapbox Maps SDK (not served): the projection applier's result action; kind 1 is the failure.
package mapstyle

import com.mapbox.bindgen.Expected
import com.mapbox.maps.MapboxLogger

class ProjectionResultAction(val projection: ProjectionState, val kind: Int) : Expected.Action<Any> {
    override fun run(value: Any) {
        if (kind == 1) MapboxLogger.logE("ProjectionState", "Failed to set projection: $value")
    }
}
