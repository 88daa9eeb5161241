// Stand-in for FocusEventModifierNode as the focus-invalidation library branch of
// app/room/BoundMemberReference calls it.
@file:Suppress("EXPOSED_PARAMETER_TYPE")

package focus

interface FocusEventNode {
    fun onFocusEvent(focusState: FocusTargetState)
}
