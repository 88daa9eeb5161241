package w0

/** The build's name for SubcomposeLayoutState. */
typealias W_2 = androidx.compose.ui.layout.SubcomposeLayoutState
