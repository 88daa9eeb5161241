@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package z0

/** The build's name for AndroidComposeView (a View). */
typealias r_2 = androidx.compose.ui.platform.AndroidComposeView
