// Stand-in for foundation's ScrollScope as the app/map/EffectLambda animateScrollBy copy calls it:
// a = scrollBy.
package u

interface p0_2 {
    fun a(pixels: Float): Float
}
