package N

/** The build's name for Compose `ProvidedValue` (Kotlin callers only). */
typealias s0_2 = androidx.compose.runtime.ProvidedValue<*>
