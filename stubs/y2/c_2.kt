// Stand-in for the Mapbox Maps SDK (not served): the atmosphere applier under its short name.
package y2

typealias c_2 = atmosphere.AtmosphereStateApplier
