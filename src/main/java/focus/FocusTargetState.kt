@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package focus

/** Readable name for the focus state of a focus target (FocusStateImpl: Active, Inactive, ...). */
typealias FocusTargetState = androidx.compose.ui.focus.FocusStateImpl
