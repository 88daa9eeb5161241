package runtime

/** Readable name for Compose `MutableState` as the app's bodies see it; instances come from [stateOf]. */
interface MutableState : androidx.compose.runtime.MutableState<Any?>
