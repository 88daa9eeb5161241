package d4

/** The build's other name for a coroutine `Job` (Kotlin callers only); see [f0_2]. */
typealias m0_2 = f0_2
