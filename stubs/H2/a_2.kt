// Stand-in for the Mapbox Maps SDK (not served): the compose projection state: its style value.
package H2

import com.mapbox.bindgen.Value

class a_2(val a: Value)
