// Stand-in for the Mapbox Maps SDK (not served): the appliers' failure actions are the copied CallbackAdapter.
package F2

typealias a_2 = app.style.state.CallbackAdapter
