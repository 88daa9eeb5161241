package runtime

/** Readable name for Compose `DisposableEffectResult`, as Java classes implement it. */
interface DisposeHandle : androidx.compose.runtime.DisposableEffectResult
