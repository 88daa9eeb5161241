// Stand-in for compose-ui's internal InlineClassHelper.throwIllegalStateException, used by the
// focus-invalidation library branch of app/room/BoundMemberReference.
package errors

object Preconditions {
    @JvmStatic
    fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}
