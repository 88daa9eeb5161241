// Stand-in for the Mapbox gestures library (not served): a gesture's move distances since the last event, in pixels.
package com.mapbox.android.gestures

class MoveDistancesObject(val distanceXSinceLast: Float, val distanceYSinceLast: Float)
