package N0

/** The build's name for TextFieldValue. */
typealias y_2 = androidx.compose.ui.text.input.TextFieldValue
