// Stand-in for the Mapbox Maps SDK (not served): a gesture's move distances since the last event, in pixels.
package f2

class b_2(val e: Float, val f: Float)
