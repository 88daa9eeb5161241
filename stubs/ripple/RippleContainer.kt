// Stand-in for material-ripple's RippleContainer (internal): `a(view)` finds or makes the container
// for a view, `a(instance)` gives the host view that draws one ripple (b draws, d removes).
package J

interface B_2 {
    fun a(instance: a_2): HostView

    interface HostView {
        fun b(interaction: Any?, bounded: Any?, size: Any?, radius: Any?, color: Any?, alpha: Any?, onInvalidate: Any?)
        fun d()
    }

    companion object {
        @JvmStatic
        fun a(view: Any?): B_2 = throw UnsupportedOperationException("library copy")
    }
}
