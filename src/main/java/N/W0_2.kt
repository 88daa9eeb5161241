package N

/** The build's name for Compose `State`, as an interface Java classes implement (`getValue()`). */
interface W0_2 : androidx.compose.runtime.State<Any?>
