// Stand-in for the Mapbox Maps SDK (not served): the rain applier under its short name.
package F2

typealias h_2 = app.style.state.RainStateApplier
