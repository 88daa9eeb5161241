// Stand-in for the Mapbox Maps SDK (not served): the compose projection state: its style value.
package mapstyle

import com.mapbox.bindgen.Value

class ProjectionState(val value: Value)
