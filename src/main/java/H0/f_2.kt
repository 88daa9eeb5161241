package H0

/** The build's name for AnnotatedString. */
typealias f_2 = androidx.compose.ui.text.AnnotatedString
