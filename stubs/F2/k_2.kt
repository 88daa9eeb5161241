// Stand-in for the Mapbox Maps SDK (not served): the snow applier under its short name.
package F2

typealias k_2 = app.style.state.SnowStateApplier
