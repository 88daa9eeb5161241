// Stand-in for material-ripple's RippleContainer (internal): `createAndAttachRippleContainerIfNeeded`
// finds or makes the container for a view, `getRippleHostView` gives the host view that draws one
// ripple.
package ripple

interface RippleContainer {
    fun getRippleHostView(instance: AndroidRippleIndicationInstance): RippleHostView

    companion object {
        @JvmStatic
        fun createAndAttachRippleContainerIfNeeded(view: Any?): RippleContainer = throw UnsupportedOperationException("library copy")
    }
}
