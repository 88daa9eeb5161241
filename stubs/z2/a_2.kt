// Stand-in for the Mapbox Maps SDK (not served): the atmosphere state effect, holding its applier.
package z2

import atmosphere.AtmosphereStateApplier

class a_2(val a: AtmosphereStateApplier)
