// Stand-in for the Mapbox Maps SDK (not served): the snow state effect, holding its applier.
package G2

import app.style.state.SnowStateApplier

class c_2(val a: SnowStateApplier)
