@file:Suppress("SEALED_INHERITOR_IN_DIFFERENT_MODULE", "SEALED_INHERITOR_IN_DIFFERENT_PACKAGE")

package runtime

/** Readable name for the Compose composer as Java bodies see it; [WrappedComposer] is the one instance type. */
interface Composer : androidx.compose.runtime.Composer {
    /** Ends a replace group (false) or a node (true). */
    fun endGroup(isNode: Boolean)
}
