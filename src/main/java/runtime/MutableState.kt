package runtime

/** Readable name for Compose `MutableState` as the app's Java bodies see it; see [N.e0_2]. */
interface MutableState : androidx.compose.runtime.MutableState<Any?>
