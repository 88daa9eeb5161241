package w0

/** The build's name for LayoutCoordinates. */
typealias p_2 = androidx.compose.ui.layout.LayoutCoordinates
