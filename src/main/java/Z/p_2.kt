package Z

import androidx.compose.ui.Modifier

/**
 * The build's name for Modifier as a type that Java code names and casts to: a wrapper that is the
 * Modifier it is made from (Java cannot name a Kotlin typealias).
 */
class p_2(real: Modifier) : modifier.ModifierChain, Modifier by real
