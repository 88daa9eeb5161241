package F0

/** The build's name for SemanticsPropertyReceiver. */
typealias j_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
