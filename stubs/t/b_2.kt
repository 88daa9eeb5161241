// Stand-in for the scope (not identified) handed to t.h_2 by the app/map/ComposableLambda library
// copy. Cast target only.
package t

interface b_2
