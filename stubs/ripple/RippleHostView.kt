// Stand-in for material-ripple's RippleHostView (internal): addRipple draws one ripple,
// removeRipple takes it away.
package ripple

interface RippleHostView {
    fun addRipple(interaction: Any?, bounded: Any?, size: Any?, radius: Any?, color: Any?, alpha: Any?, onInvalidateRipple: Any?)
    fun removeRipple()
}
