package runtime

/** Readable name for Compose `MutableState` in the map/circle library copy. */
interface StateHolder : androidx.compose.runtime.MutableState<Any?>
