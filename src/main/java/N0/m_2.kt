package N0

/** The build's name for ImeOptions. */
typealias m_2 = androidx.compose.ui.text.input.ImeOptions
