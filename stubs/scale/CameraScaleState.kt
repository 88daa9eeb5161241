// Stand-in for the Mapbox Maps SDK (not served): the scale bar's state: metres per pixel at the screen's pixel ratio.
package scale

class CameraScaleState(val distanceScale: DistanceScale) {
    class DistanceScale(val pixelRatio: Float) {
        var distancePerPixel: Float = 0f
            private set

        fun setDistancePerPixel(distance: Float) {
            distancePerPixel = distance
        }
    }
}
