package runtime

/** Readable name for Compose `State` (Kotlin callers only). */
typealias ValueState = androidx.compose.runtime.State<Any?>
