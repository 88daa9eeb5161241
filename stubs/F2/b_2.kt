// Stand-in for the Mapbox Maps SDK (not served): the appliers' "added" actions are the copied DelegatingCallback.
package F2

typealias b_2 = app.style.state.DelegatingCallback
