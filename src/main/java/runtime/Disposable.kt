package runtime

/** Readable name for Compose `DisposableEffectResult` (Kotlin callers only). */
typealias Disposable = androidx.compose.runtime.DisposableEffectResult
