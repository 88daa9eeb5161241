// Stand-in for the Mapbox Maps SDK (not served): the rain state effect, holding its applier.
package G2

import app.style.state.RainStateApplier

class b_2(val a: RainStateApplier)
